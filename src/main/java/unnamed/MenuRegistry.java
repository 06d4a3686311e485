package unnamed;

public class MenuRegistry extends ClusterAwareCommands
{
    public MenuRegistry(Device pContext)
    {
        // Items are registered in the constructor, after the superclass is set up.
        super(pContext);
        registerItems();
    }

    /**
     * Each name must match a class name; the entry classes load their targets the same way with
     * Class.forName.
     */
    private void registerItems()
    {
        addItem("afp");
        addItem("aku");
        addItem("aga");
        addItem("aks");
        addItem("afz");
        addItem("agr");
        addItem("ahs");
        addItem("aft");
        addItem("akb");
        addItem("ajs");
        addItem("ahq");
        addItem("aei");
        addItem("afr");
        addItem("amp");
        addItem("aet");
        addItem("ajg");
        addItem("akn");
        addItem("akt");
        addItem("akx");
        addItem("afb");
    }
}
