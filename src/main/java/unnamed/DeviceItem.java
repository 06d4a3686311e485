package unnamed;

public class DeviceItem {
}
