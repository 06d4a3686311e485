package unnamed;

public class AdministrationSeparatedMenuModule extends SeparatedMenuModule
{
    public AdministrationSeparatedMenuModule()
    {
        VersionNumber av[] = new VersionNumber[2];
        av[0] = new VersionNumber("Administration", "200");
        av[1] = new VersionNumber("Sep850", "850");
        String s = "";
        setEntries(s, av);
    }
}
