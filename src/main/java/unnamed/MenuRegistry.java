package unnamed;

public class MenuRegistry extends ClusterAwareCommands
{
    public MenuRegistry(Device device)
    {
        // Items are registered in the constructor, after the superclass is set up.
        super(device);
        registerItems();
    }

    /**
     * Each name must match a class name; the entry classes load their targets the same way with
     * Class.forName.
     */
    private void registerItems()
    {
        addItem("unnamed.afp");
        addItem("aku");
        addItem("unnamed.aga");
        addItem("aks");
        addItem("unnamed.afz");
        addItem("agr");
        addItem("ahs");
        addItem("unnamed.aft");
        addItem("unnamed.akb");
        addItem("ajs");
        addItem("ahq");
        addItem("aei");
        addItem("unnamed.afr");
        addItem("amp");
        addItem("aet");
        addItem("ajg");
        addItem("akn");
        addItem("akt");
        addItem("akx");
        addItem("unnamed.afb");
    }
}
