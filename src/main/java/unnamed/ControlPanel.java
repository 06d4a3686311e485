package unnamed;

public class ControlPanel {
}
