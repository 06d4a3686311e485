package unnamed;

public class SwitchPanel {
}
