package unnamed;

import java.util.Set;

public class FeatureMenuModule extends ClusterItemFilter
{
    public FeatureMenuModule(Device device)
    {
        super(device);
        addItem("ajd");
    }

    /**
     * Releases without "WC" get the inherited set unchanged.
     */
    public Set getVisibleItems()
    {
        Set set = super.getVisibleItems();
        // A null version would throw here.
        String version = device.getSoftwareVersion();
        if(version.indexOf("WC") == -1)
            return set;
        // extra items only for WC devices outside the listed variants
        if((version.indexOf("WC(1)") == -1) && (version.indexOf("WC2") == -1) && (version.indexOf("WC3") == -1) && (version.indexOf("WC4") == -1))
        {
            // These are added into the set returned by the superclass.
            set.add("amd");
            set.add("aky");
        }
        return set;
    }
}
