package unnamed;

public class SwitchVariant {
}
