package unnamed;

public class IpInitializer {
}
