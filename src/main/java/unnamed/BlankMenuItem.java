package unnamed;

/**
 * Entry with an empty name and ordered by 1900.
 */
public class BlankMenuItem extends AlwaysEnabledMenu
{

    public BlankMenuItem()
    {
        addItem( new VersionNumber( "", "1900" ), "" );
    }
}
