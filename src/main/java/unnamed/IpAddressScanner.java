package unnamed;

public class IpAddressScanner {
}
