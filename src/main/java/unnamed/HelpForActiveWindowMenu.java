/*
 * Builds the "Help" then "Help for Active Window..." entry with no target class name, adds a
 * blank-labelled entry carrying help16.gif, and binds F1.
 */
package unnamed;

public class HelpForActiveWindowMenu extends MenuEntry {

    public HelpForActiveWindowMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Help", "9000"),
            new VersionNumber("Help for Active Window...", "400")
        };

        setEntries("", menuEntries);
        addEntry(new VersionNumber("", "1800"), "help16.gif");

        setKeyStroke("F1");
    }
}
