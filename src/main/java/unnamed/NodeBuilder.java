package unnamed;

public class NodeBuilder {
}
