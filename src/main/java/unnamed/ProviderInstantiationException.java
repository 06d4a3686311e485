package unnamed;

/**
 * A provider instance class could not be made.
 */
public class ProviderInstantiationException extends Exception {

    public ProviderInstantiationException(String message) {

        super(message);
    }
}
