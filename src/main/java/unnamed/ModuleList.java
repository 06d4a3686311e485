/*
 * Lists fixed item names and, as a filter, accepts a menu node only when the exact runtime class
 * name of its menu entry is among the visible items, so subclasses of a listed class are rejected.
 */
package unnamed;

public class ModuleList extends AbstractItemSet implements ItemFilter
{
	public ModuleList()
	{
		addItem("ajz");
		addItem("agp");
		addItem("akr");
		addItem("ahv");
		addItem("aeh");
		addItem("ajc");
		addItem("aen");
		addItem("aeo");
		addItem("agj");
		addItem("aer");
		addItem("amt");
		addItem("aeg");
		addItem("ags");
		addItem("aep");
		addItem("amm");
		addItem("aes");
		addItem("ajp");
	}

	/**
	 * Accepts the nodes whose entry class is one of these items.
	 */
	public boolean accepts(MenuNode node)
	{
		return getVisibleItems().contains(node.getMenuEntry().getClass().getName());
	}
}
