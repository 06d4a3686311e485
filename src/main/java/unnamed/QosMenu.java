/*
 * Builds the enabled "Device", "QoS", "Aggregate Policers..." menu entry, naming a class loaded by
 * reflection on first construction and afterwards served from the static field.
 */
package unnamed;

public class QosMenu extends MenuEntry {
    static Class targetClass;

    public QosMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Device", "400"),
            new VersionNumber("QoS", "1100"),
            new VersionNumber("Aggregate Policers...", "700")
        };

        setEntries((targetClass == null ? (targetClass = loadClass("sb")) : targetClass).getName(), menuEntries);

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
