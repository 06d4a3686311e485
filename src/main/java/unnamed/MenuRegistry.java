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
        registerItem("afp");
        registerItem("aku");
        registerItem("aga");
        registerItem("aks");
        registerItem("afz");
        registerItem("agr");
        registerItem("ahs");
        registerItem("aft");
        registerItem("akb");
        registerItem("ajs");
        registerItem("ahq");
        registerItem("aei");
        registerItem("afr");
        registerItem("amp");
        registerItem("aet");
        registerItem("ajg");
        registerItem("akn");
        registerItem("akt");
        registerItem("akx");
        registerItem("afb");
    }
}
