package unnamed;

/**
 * A provider instance that takes the program's settings and its device; it needs a no-argument
 * constructor (ProviderFactory).
 */
public interface ConfigurableInstance extends ProviderInstance, Configurable, Listener {
}
