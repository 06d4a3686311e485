package unnamed;

public class SwitchFrontPanel {
}
