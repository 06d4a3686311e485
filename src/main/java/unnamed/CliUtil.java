package unnamed;

/**
 * Helpers for CLI command lines.
 */
public class CliUtil {

    /** The text as one CLI word: trimmed, with its blanks made underscores. */
    public static String toCliString(String text) {
        return text.trim().replaceAll("\\s+", "_");
    }
}
