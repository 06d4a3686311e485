package unnamed;

public class TopologyMenuAddon {
}
