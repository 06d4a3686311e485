package unnamed;

public class ConfigPlugin {
}
