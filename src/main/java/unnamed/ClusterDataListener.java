package unnamed;

public class ClusterDataListener {
}
