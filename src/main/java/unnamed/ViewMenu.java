/*
 * Builds a "View" menu path ending in a "Sep400" entry, with no target class name.
 */
package unnamed;

public class ViewMenu extends SeparatedMenuModule {

    public ViewMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("View", "900"),
            new VersionNumber("Sep400", "400")
        };

        setEntries("", menuEntries);
    }
}
