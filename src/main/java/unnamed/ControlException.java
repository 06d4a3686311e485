package unnamed;

public class ControlException {
}
