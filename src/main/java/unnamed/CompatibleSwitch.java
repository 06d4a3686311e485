package unnamed;

public class CompatibleSwitch {
}
