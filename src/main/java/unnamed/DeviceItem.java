package unnamed;

/**
 * A device in a list; two items of one device are equal.
 */
public class DeviceItem {

    protected Device device;

    public DeviceItem(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public boolean equals(Object other) {
        return other instanceof DeviceItem && ((DeviceItem)other).device == device;
    }

    public int hashCode() {
        return System.identityHashCode(device);
    }

    public String toString() {
        return device.getName();
    }
}
