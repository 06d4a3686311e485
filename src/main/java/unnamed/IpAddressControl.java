package unnamed;

public class IpAddressControl {
}
