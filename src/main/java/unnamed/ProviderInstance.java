package unnamed;

/**
 * A service that a FactoryBase makes and hands out, one for each class.
 */
public interface ProviderInstance {
}
