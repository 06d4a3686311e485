/*
 * Runnable that rebuilds the given menu builder when run.
 */
package unnamed;

class MenuRefreshTask implements Runnable
{
	private final AbstractMenuBuilder menu;
	
	MenuRefreshTask( AbstractMenuBuilder menu )
	{
		this.menu = menu;
	}
	
	public void run()
	{
		menu.rebuild();
	}
}
