package unnamed;

public class Control {
}
