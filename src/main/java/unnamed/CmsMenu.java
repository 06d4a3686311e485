/*
 * Declares a CMS > Page Setup... entry with an empty class name, so no class is looked up.
 */
package unnamed;

public class CmsMenu extends MenuEntry
{
    public CmsMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "CMS", "100" ),
            new VersionNumber( "Page Setup...", "100" ),
        };

        setEntries( "", items );
    }
}
