/*
 * Accepts a menu node only when its entry is not enabled and has no item; every other node is
 * rejected.
 */
package unnamed;

class MenuItemEnabledPredicate implements ItemFilter
{
	private final AbstractMenuBuilder menu;
	
	MenuItemEnabledPredicate( AbstractMenuBuilder menu )
	{
		this.menu = menu;
	}
	
	public boolean accepts( MenuNode node )
	{
		MenuEntry entry = node.getMenuEntry();
		
		if( entry.isEnabled() )
		{
			return false;
		}
		
		if( entry.hasItem() )
		{
			return false;
		}
		
		return true;
	}
}
