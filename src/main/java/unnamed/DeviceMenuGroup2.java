package unnamed;

/**
 * Adds a separator ordered by 1300 under the Device menu.
 */
public class DeviceMenuGroup2
    extends SeparatedMenuModule
{
    public DeviceMenuGroup2()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "Sep1300", "1300" ),
        };

        setEntries( "", items );
    }
}
