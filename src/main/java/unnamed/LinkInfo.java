package unnamed;

/**
 * A link between two devices of the cluster data, from an interface of one to an interface of
 * the other.
 */
public class LinkInfo {

    public String key;
    public String peerKey;

    public Device fromDevice;
    public String fromName;
    public String fromIface;
    public String fromMode;
    public String fromFec;

    public Device toDevice;
    public String toName;
    public String toIface;
    public String toMode;
    public String toFec;

    public String state;

    private boolean active;
    private boolean trunk;
    private boolean route;

    public Device getFromDevice() {
        return fromDevice;
    }

    public Device getToDevice() {
        return toDevice;
    }

    /** True when the link names a fast-etherchannel group. */
    public boolean hasFec() {
        return fromFec != null && fromFec.length() > 0;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isTrunk() {
        return trunk;
    }

    public void setTrunk(boolean trunk) {
        this.trunk = trunk;
    }

    public boolean isRoute() {
        return route;
    }

    public void setRoute(boolean route) {
        this.route = route;
    }

    public String toString() {
        return fromName + ":" + fromIface + " - " + toName + ":" + toIface;
    }
}
