package unnamed;

public class ClusterInitializer {
}
