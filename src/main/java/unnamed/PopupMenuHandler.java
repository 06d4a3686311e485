package unnamed;

import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * Constructs context-specific popup menu.
 */
public class PopupMenuHandler extends AbstractMenuBuilder
{

	public PopupMenuHandler(AppContext context, MenuTree menuTree)
	{
		super(context, menuTree);
	}

	/**
	 * Returns a container object into which menu items will be added.
	 */
	protected JComponent createContainer()
	{
		// The base builder adds items into this container, which getPopupMenu later casts back.
		return new JPopupMenu();
	}

	/**
	 * Returns a listener for the given menu node.
	 */
	protected ActionListener createButtonListener(MenuNode node)
	{
		// Each menu node gets its own listener bound to the shared context.
		return new MenuActionListener(context, node);
	}

	/**
	 * Returns the popup menu.
	 */
	public JPopupMenu getPopupMenu()
	{
		// Valid only after the base class has stored the result of createContainer.
		return (JPopupMenu) menuContainer;
	}

	/**
	 * Does nothing for popup menu handler.
	 */
	public void initialize()
	{
	}

	/**
	 * Does nothing for popup menu handler.
	 */
	public void teardown()
	{
	}
}
