/*
 * Builds the "Cluster" then "Create Cluster..." menu entry at priority 3, naming a class looked up
 * by reflection on first construction and cached in the static field afterwards.
 */
package unnamed;

public class CreateClusterMenu extends MenuEntry {

    static Class targetClass;

    public CreateClusterMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Cluster", "300"),
            new VersionNumber("Create Cluster...", "100")
        };

        setEntries((targetClass == null ? (targetClass = CreateClusterMenu.loadClass("dwh")) : targetClass).getName(), menuEntries);
        setPriority(3);
    }

    static Class loadClass(String name) {

        try {

            return Class.forName(name);

        } catch (ClassNotFoundException classnotfoundexception) {

            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
