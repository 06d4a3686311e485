package unnamed;

public class DeviceMenu2 extends MenuEntry {

    static Class targetClass;

    public DeviceMenu2() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Device", "400"),
            new VersionNumber("IP Routing", "1400"),
            new VersionNumber("Protocols...", "200")
        };

        // The class is resolved once and cached; entries form the path Device, IP Routing,
        // Protocols.
        setEntries((targetClass == null ? (targetClass = DeviceMenu2.loadClass("dcd")) : targetClass).getName(), menuEntries);
        // The entry is switched on explicitly after registration.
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
