/*
 * Builds a menu entry on the path "Cluster" then "Hop Count...", handing setEntries the name of a
 * class loaded reflectively on first construction and cached in a static field, so later instances
 * skip the lookup.
 */
package unnamed;

public class ClusterHopMenu extends MenuEntry {

    static Class targetClass;

    public ClusterHopMenu() {
        final VersionNumber menuEntries[] = {
            new VersionNumber("Cluster", "300"),
            new VersionNumber("Hop Count...", "900")
        };

        setEntries((targetClass == null ? (targetClass = ClusterHopMenu.loadClass("dni")) : targetClass).getName(), menuEntries);
    }

    static Class loadClass(String name) {

        try {

            return Class.forName(name);

        } catch (ClassNotFoundException classnotfoundexception) {

            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
