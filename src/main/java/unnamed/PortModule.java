package unnamed;

public class PortModule {
}
