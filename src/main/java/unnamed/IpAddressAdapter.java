package unnamed;

public class IpAddressAdapter {
}
