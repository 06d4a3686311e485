package unnamed;

import java.util.Set;

public class FeatureMenuModule extends ClusterItemFilter
{
    public FeatureMenuModule(Device pContext)
    {
        super(pContext);
        addItem("ajd");
    }

    /**
     * Device types without "WC" get the inherited set unchanged.
     */
    public Set getVisibleItems()
    {
        Set set = super.getVisibleItems();
        // A null device type would throw here.
        String deviceType = device.getSoftwareVersion();
        if(deviceType.indexOf("WC") == -1)
            return set;
        // extra items only for WC devices outside the listed variants
        if((deviceType.indexOf("WC(1)") == -1) && (deviceType.indexOf("WC2") == -1) && (deviceType.indexOf("WC3") == -1) && (deviceType.indexOf("WC4") == -1))
        {
            // These are added into the set returned by the superclass.
            set.add("amd");
            set.add("aky");
        }
        return set;
    }
}
