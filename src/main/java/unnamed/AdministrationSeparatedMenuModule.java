/*
 * Declares a hidden, disabled separator entry under "Administration", paired with "Sep850", with
 * an empty class name.
 */
package unnamed;

public class AdministrationSeparatedMenuModule extends SeparatedMenuModule
{
    public AdministrationSeparatedMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Administration", "200");
        items[1] = new VersionNumber("Sep850", "850");
        setEntries("", items);
    }
}
