package unnamed;

public class IpAddressCallback {
}
