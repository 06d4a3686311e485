package unnamed;

public class PrintMenu extends MenuEntry
{
	public PrintMenu()
	{
		// Each item pairs a label with an ordering weight.
		addItems("", new VersionNumber[] {
			new VersionNumber("CMS", "100"),
			new VersionNumber("Print...", "300") });

		setKeyStroke("ctrl P");
		setItemIcon(new VersionNumber("", "100"), "print16.gif");
	}
}
