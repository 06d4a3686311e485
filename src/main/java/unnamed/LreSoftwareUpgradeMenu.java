/*
 * Builds the package-private "Administration" then "LRE Software Upgrade..." menu entry at
 * priority 3, naming a class resolved by Class.forName once and cached in a static field.
 */
package unnamed;

class LreSoftwareUpgradeMenu extends MenuEntry {
    static Class targetClass;

    public LreSoftwareUpgradeMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Administration", "200"),
            new VersionNumber("LRE Software Upgrade...", "1200")
        };

        setEntries((targetClass == null ? (targetClass = LreSoftwareUpgradeMenu.loadClass("dpy")) : targetClass).getName(), menuEntries);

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
