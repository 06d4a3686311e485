/*
 * Adds one always-enabled entry whose label and second argument are empty strings.
 */
package unnamed;

public class BlankMenuItem extends AlwaysEnabledMenu
{

    public BlankMenuItem()
    {
        addEntry( new VersionNumber( "", "1900" ), "" );
    }
}
