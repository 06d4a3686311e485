package unnamed;

/**
 * A device that can join the standby command group.
 */
public class CandidateItem extends DeviceItem {

    public CandidateItem(Device device) {
        super(device);
    }
}
