package unnamed;

public class ControlListener {
}
