package unnamed;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;

/**
 * The window a page opens in, inside the main panel.
 */
public class CmsWindow extends JInternalFrame {

    private Component page;

    /**
     * Opens the page in a new window of the context's main panel.
     */
    public CmsWindow(AppContext context, String title, Component page) {
	super(title, true, true, true, true);
	this.page = page;
	getContentPane().add(page);
	context.getMainPanel().add(this);
	pack();
	setVisible(true);
	try {
	    setSelected(true);
	} catch (PropertyVetoException e) {
	}
    }

    public Component getPage() {
	return page;
    }

    public void close() {
	dispose();
    }
}
