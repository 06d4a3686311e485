/*
 * Orders menu nodes by comparing their entries' items with compareTo. Both arguments must be
 * MenuNode instances, or the casts throw.
 */
package unnamed;

import java.util.Comparator;

class MenuItemComparator implements Comparator
{
	private final AbstractMenuBuilder menu;
	
	MenuItemComparator( AbstractMenuBuilder menu )
	{
		this.menu = menu;
	}
	
	public int compare( Object one, Object two )
	{
		MenuNode oneNode = ( MenuNode ) one;
		MenuNode twoNode = ( MenuNode ) two;
		
		return oneNode.getMenuEntry().getItem().compareTo( 
		    twoNode.getMenuEntry().getItem() );							
	}
}
