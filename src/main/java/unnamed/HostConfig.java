package unnamed;

public class HostConfig {
}
