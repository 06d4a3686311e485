package unnamed;

import java.util.List;

/**
 * Gives the software distributions the program offers.
 */
public interface DistributionSource {

    List getDistributions();
}
