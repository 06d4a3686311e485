package unnamed;

public class ClusterMenuModule extends SeparatedMenuModule
{
    public ClusterMenuModule()
    {
        // A separator under Cluster at key 800; it has no target class, so the name is empty.
        VersionNumber av[] = new VersionNumber[2];
        av[0] = new VersionNumber("Cluster", "300");
        av[1] = new VersionNumber("Sep800", "800");
        String s = "";
        setEntries(s, av);
    }
}
