/*
 * Builds a single-level "Link Graphs..." menu entry, naming a class loaded by reflection on first
 * construction and cached statically for every later instance.
 */
package unnamed;

public class LinkGraphMenu extends MenuEntry {

    static Class targetClass;

    public LinkGraphMenu() {
        final VersionNumber menuEntries[] = {
            new VersionNumber("Link Graphs...", "400")
        };

        setEntries((targetClass == null ? (targetClass = LinkGraphMenu.loadClass("dvt")) : targetClass).getName(), menuEntries);
    }

    static Class loadClass(String name) {

        try {

            return Class.forName(name);

        } catch (ClassNotFoundException classnotfoundexception) {

            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
