/*
 * Builds the "Administration" then "Software Upgrade..." entry at priority 3 with the ctrl U key
 * stroke, plus a blank-labelled entry carrying upgrade.gif; the named class is loaded once by
 * reflection and cached statically.
 */
package unnamed;

class SoftwareUpgradeMenu extends MenuEntry {
    static Class targetClass;

    public SoftwareUpgradeMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Administration", "200"),
            new VersionNumber("Software Upgrade...", "1100")
        };

        setEntries((targetClass == null ? (targetClass = SoftwareUpgradeMenu.loadClass("dna")) : targetClass).getName(), menuEntries);

        setPriority(3);

        setKeyStroke("ctrl U");

        addEntry(new VersionNumber("", "500"), "upgrade.gif");
    }

    static Class loadClass(String s) {

        try {

            return Class.forName(s);

        } catch (ClassNotFoundException se) {

            throw new NoClassDefFoundError(se.getMessage());
        }
    }
}
