/*
 * Builds the "Cluster" then "Cluster Manager..." menu entry, naming a class found by Class.forName
 * on the first construction and reused from the static field by every later instance.
 */
package unnamed;

public class ClusterManagerMenu extends MenuEntry {
    static Class targetClass;

    public ClusterManagerMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Cluster", "300"),
            new VersionNumber("Cluster Manager...", "1000")
        };

        setEntries((targetClass == null ? (targetClass = ClusterManagerMenu.loadClass("yw")) : targetClass).getName(), menuEntries);
    }

    static Class loadClass(String name) {

        try {

            return Class.forName(name);

        } catch (ClassNotFoundException classnotfoundexception) {

            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
