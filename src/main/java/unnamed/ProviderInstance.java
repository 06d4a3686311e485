package unnamed;

public class ProviderInstance {
}
