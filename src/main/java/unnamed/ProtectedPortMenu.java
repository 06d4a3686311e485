/*
 * Builds the package-private "Port" then "Protected Port..." entry, naming a class loaded
 * reflectively on first construction; the static field caches it so later instances skip
 * Class.forName.
 */
package unnamed;

class ProtectedPortMenu extends MenuEntry {
    static Class targetClass;

    public ProtectedPortMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Port", "500"),
            new VersionNumber("Protected Port...", "600")
        };

        setEntries((targetClass == null ? targetClass = ProtectedPortMenu.loadClass("ddm") : targetClass).getName(), menuEntries);
    }

    static Class loadClass(String s) {

        try {

            return Class.forName(s);

        } catch (ClassNotFoundException classnotfoundexception) {

            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
