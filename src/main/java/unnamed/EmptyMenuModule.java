/*
 * Adds a single entry whose label string and icon string are both empty.
 */
package unnamed;

public class EmptyMenuModule extends AlwaysEnabledMenu
{
    public EmptyMenuModule()
    {
        addEntry(new VersionNumber("", "1000"), "");
    }
}
