package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The Window menu: the windows open in the main panel; choosing one brings it to the front.
 */
public class ToolBar extends JMenu implements MenuListener {

    private AppContext context;

    public ToolBar(AppContext context) {
	super("Window");
	this.context = context;
	addMenuListener(this);
    }

    public void menuSelected(MenuEvent e) {
	removeAll();
	JInternalFrame[] windows = context.getModel().getAllFrames();
	for (int i = 0; i < windows.length; i++) {
	    final JInternalFrame window = windows[i];
	    add(new JMenuItem(window.getTitle())).addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent a) {
		    window.toFront();
		    try {
			window.setSelected(true);
		    } catch (java.beans.PropertyVetoException x) {
		    }
		}
	    });
	}
    }

    public void menuDeselected(MenuEvent e) {
    }

    public void menuCanceled(MenuEvent e) {
    }
}
