package unnamed;

public class DeviceListControl {
}
