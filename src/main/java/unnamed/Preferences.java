/*
 * Reads the bundled preferences.properties once, when getInstance is first called, and answers
 * each lookup from it, falling back to the caller's default for a missing key.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The program's settings, read from the file preferences.properties that ships with the code.
 */
public class Preferences {

    private static Preferences instance;

    private Properties settings = new Properties();

    private Preferences() {
	try {
	    InputStream in = Preferences.class.getResourceAsStream("/preferences.properties");
	    settings.load(in);
	    in.close();
	} catch (IOException e) {
	    // The settings stay empty after a failed read, so every get then returns its default.
	    Logger.getLogger(2).error("Preferences: cannot read preferences.properties - " + e);
	}
    }

    /**
     * Synchronized, so that concurrent first calls share a single instance.
     */
    public static synchronized Preferences getInstance() {
	if (instance == null)
	    instance = new Preferences();
	return instance;
    }

    public String get(String key, String defaultValue) {
	return settings.getProperty(key, defaultValue);
    }
}
