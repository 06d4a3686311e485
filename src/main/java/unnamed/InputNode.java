package unnamed;

public class InputNode {
}
