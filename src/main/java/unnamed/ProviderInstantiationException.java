package unnamed;

public class ProviderInstantiationException {
}
