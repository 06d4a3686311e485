/*
 * Builds the three-level "Device", "IP Routing", "Enable/Disable..." menu entry, naming a class
 * that Class.forName loads once and the static field then caches.
 */
package unnamed;

public class DeviceIpRoutingMenu extends MenuEntry {
    static Class targetClass;

    public DeviceIpRoutingMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Device", "400"),
            new VersionNumber("IP Routing", "1400"),
            new VersionNumber("Enable/Disable...", "100")
        };

        setEntries((targetClass == null ? (targetClass = DeviceIpRoutingMenu.loadClass("dba")) : targetClass).getName(), menuEntries);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so the constructor needs
     * no throws clause.
     */
    static Class loadClass(String s) {

        try {

            return Class.forName(s);

        } catch (ClassNotFoundException classnotfoundexception) {

            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
