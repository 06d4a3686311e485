package unnamed;

public class DeviceListBuilder {
}
