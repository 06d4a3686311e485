package unnamed;

public interface ClusterSource {
}
