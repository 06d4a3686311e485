/*
 * Declares a hidden separator entry under "Reports", paired with "Sep1200" and "1300", with an
 * empty class name.
 */
package unnamed;

public class ReportsSeparatedMenuModule extends SeparatedMenuModule
{
    public ReportsSeparatedMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Reports", "700");
        items[1] = new VersionNumber("Sep1200", "1300");
        setEntries("", items);
    }
}
