package unnamed;

public class ClusterModel {
}
