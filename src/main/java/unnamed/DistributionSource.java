package unnamed;

public interface DistributionSource {
}
