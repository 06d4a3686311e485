/*
 * Builds the enabled "Device", "IP Routing", "Protocols..." menu entry, naming a class that
 * Class.forName loads once and the static field then caches; a missing class surfaces as
 * NoClassDefFoundError.
 */
package unnamed;

public class IpRoutingProtocolsMenu extends MenuEntry {

    static Class targetClass;

    public IpRoutingProtocolsMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Device", "400"),
            new VersionNumber("IP Routing", "1400"),
            new VersionNumber("Protocols...", "200")
        };

        setEntries((targetClass == null ? (targetClass = IpRoutingProtocolsMenu.loadClass("dcd")) : targetClass).getName(), menuEntries);
        setEnabled(true);
    }

    static Class loadClass(String name) {

        try {

            return Class.forName(name);

        } catch (ClassNotFoundException classnotfoundexception) {

            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
