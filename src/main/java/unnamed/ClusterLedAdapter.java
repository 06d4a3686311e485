package unnamed;

public class ClusterLedAdapter {
}
