package unnamed;

/**
 * The family of a switch from the family field of its details.
 */
public class ModelResolver {

    public static String resolve(String family) {
        return family.length() == 0 ? "Unknown" : family;
    }
}
