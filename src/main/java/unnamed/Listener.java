package unnamed;

/**
 * Told of the device whose configuration it works on.
 */
public interface Listener {

    void setConfig(Device config);
}
