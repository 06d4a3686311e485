/*
 * Builds a single-level "Host Name..." menu entry at priority 3, naming a class found by
 * reflection on first construction and reused from the static field afterwards.
 */
package unnamed;

public class HostNameMenu extends MenuEntry {

    static Class targetClass;

    public HostNameMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Host Name...", "200")
        };

        setEntries((targetClass == null ? (targetClass = HostNameMenu.loadClass("xi")) : targetClass).getName(), menuEntries);

        setPriority(3);
    }

    static Class loadClass(String name) {

        try {

            return Class.forName(name);

        } catch (ClassNotFoundException cnfe) {

            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
