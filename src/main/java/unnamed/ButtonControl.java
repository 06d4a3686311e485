package unnamed;

public class ButtonControl {
}
