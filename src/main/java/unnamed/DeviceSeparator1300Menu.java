/*
 * Declares a separated module with an empty class name, placed under "Device" as "Sep1300".
 */
package unnamed;

public class DeviceSeparator1300Menu
    extends SeparatedMenuModule
{
    public DeviceSeparator1300Menu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "Sep1300", "1300" ),
        };

        setEntries( "", items );
    }
}
