/*
 * Starts from a fixed set of items and widens or narrows the superclass's visible set by device
 * traits. Unsupported devices get that set unchanged, versions containing EA gain extra items, and
 * non-stack devices on a WC(1) version lose one.
 */
package unnamed;

import java.util.Set;

/**
 * Item set whose visible items depend on the device's product id.
 */
public class FeatureSetDescriptor extends ClusterAwareCommands {

    public FeatureSetDescriptor(Device device) {

        super(device);

        addDefaultEntries();
    }

    /**
     * Adds the items common to all devices.
     */
    private void addDefaultEntries() {

        addItem("ajx");
        addItem("unnamed.ManagementVlanMenu");
        addItem("aex");
        addItem("unnamed.EtherChannelsMenu");
        addItem("ajv");
        addItem("ahe");
        addItem("unnamed.UsersAndPasswordsMenu");

    }

    /**
     * @return the visible items, extended or reduced according to the device.
     */
    public Set getVisibleItems() {

        Set visible = super.getVisibleItems();

        if (!device.getDeviceInfo().isSupported()) {
            return visible;
        }

        String version = device.getSoftwareVersion();

        // Matches any version with EA in it; a version that also contains EA2 gets every item
        // below except the last two.
        if (device.getSoftwareVersion().indexOf("EA") != -1) {

            visible.add("akg");
            visible.add("unnamed.QosMapsMenu");
            visible.add("aht");
            visible.add("agi");
            visible.add("unnamed.AvvidVideoMenu");
            visible.add("ael");
            visible.add("akt");
            visible.add("afi");
            visible.add("unnamed.SecurityWizardMenu");
            visible.add("afh");
            visible.add("ahf");

            if (version.indexOf("EA2") == -1) {

                visible.add("afx");
                visible.add("unnamed.AvvidVoiceMenu");
            }
        }

        // Both conditions must hold: a stack-capable device keeps agf whatever its version.
        if (!device.getDeviceInfo().isStackCapable()) {
            if (version.indexOf("WC(1)") != -1) {
                visible.remove("agf");
            }
        }

        return visible;
    }
}
