package unnamed;

/**
 * Takes the program's settings: its context.
 */
public interface Configurable {

    void setSettings(AppContext settings);
}
