package unnamed;

/**
 * The feature set of a device: the cluster-aware commands.
 */
public class ConfigFeatureSet extends ClusterAwareCommands
{
    public ConfigFeatureSet( Device device )
    {
        super( device );
    }
}
