/*
 * Registers twenty menu entry class names for a device, in the listed order, mixing
 * package-qualified names with short ones.
 */
package unnamed;

public class MenuRegistry extends ClusterAwareCommands
{
    public MenuRegistry(Device device)
    {
        super(device);
        registerItems();
    }

    /**
     * Called from the constructor after super(device), so the base is initialised before any item
     * is added.
     */
    private void registerItems()
    {
        addItem("unnamed.IpAddressesMenu");
        addItem("aku");
        addItem("unnamed.MacAddressesMenu");
        addItem("aks");
        addItem("unnamed.SaveConfigurationMenu");
        addItem("agr");
        addItem("ahs");
        addItem("unnamed.PortStatisticsMenu");
        addItem("unnamed.BandwidthGraphsMenu");
        addItem("ajs");
        addItem("ahq");
        addItem("aei");
        addItem("unnamed.FloodingControlMenu");
        addItem("amp");
        addItem("aet");
        addItem("ajg");
        addItem("akn");
        addItem("akt");
        addItem("akx");
        addItem("unnamed.EtherChannelsMenu");
    }
}
