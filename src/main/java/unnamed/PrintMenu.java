/*
 * Registers the CMS > Print... entry with an empty target name, the ctrl P keystroke and the
 * print16.gif icon.
 */
package unnamed;

public class PrintMenu extends MenuEntry
{
	public PrintMenu()
	{
		setEntries("", new VersionNumber[] {
			new VersionNumber("CMS", "100"),
			new VersionNumber("Print...", "300") });

		setKeyStroke("ctrl P");
		addEntry(new VersionNumber("", "100"), "print16.gif");
	}
}
