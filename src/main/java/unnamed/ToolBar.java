package unnamed;

import javax.swing.JMenu;

/**
 * The Window menu, which the menu builder shows for its Window entry.
 */
public class ToolBar extends JMenu {

    public ToolBar(AppContext context) {
	super("Window");
    }
}
