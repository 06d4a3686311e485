package unnamed;

public class ConfigurableInstance {
}
