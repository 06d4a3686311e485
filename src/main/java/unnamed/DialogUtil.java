package unnamed;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shows messages to the user.
 */
public class DialogUtil {

    /**
     * Shows a message over a window; returns at once.
     */
    public static void showMessage(final Component parent, final String title, final String message) {
	SwingUtilities.invokeLater(new Runnable() {
	    public void run() {
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
	    }
	});
    }
}
