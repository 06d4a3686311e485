package unnamed;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The centre of the main window: the pages open in its windows (CmsWindow), and it shows the
 * program's messages.
 */
public class MainPanel extends JDesktopPane {

    public MainPanel(AppContext context) {
    }

    /**
     * Shows a message in a window of the panel; returns at once.
     */
    public void showMessage(final String title, final String message) {
	SwingUtilities.invokeLater(new Runnable() {
	    public void run() {
		new JOptionPane(message, JOptionPane.WARNING_MESSAGE).createInternalFrame(MainPanel.this, title)
			.setVisible(true);
	    }
	});
    }
}
