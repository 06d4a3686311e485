package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * The status bar of the main window: whether the switch is reached, the message of the current
 * operation and the progress of a build of the cluster data.
 */
public class StatusBar extends JPanel implements ProgressListener {

    private JLabel connection = new JLabel();
    private JLabel message = new JLabel();
    private JProgressBar progress = new JProgressBar();

    public StatusBar() {
	super(new BorderLayout(8, 0));
	setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
	add(connection, BorderLayout.WEST);
	add(message, BorderLayout.CENTER);
	add(progress, BorderLayout.EAST);
    }

    public void setConnected(boolean connected) {
	connection.setText(connected ? "Connected" : "The switch cannot be reached");
    }

    /**
     * Starts an operation that shows its messages here; returns the operation for setMessage and
     * end.
     */
    public Object begin() {
	return new Object();
    }

    public void setMessage(String text, Object operation) {
	message.setText(text);
    }

    public void end(Object operation) {
	message.setText("");
    }

    public void setStatus(String text, Object operation) {
	message.setText(text);
    }

    public void setSubtitle(String text) {
	progress.setString(text);
	progress.setStringPainted(text != null);
    }

    public void setProgress(int value, Object operation) {
	progress.setValue(value);
    }

    public void setMaximum(int maximum, Object operation) {
	progress.setMaximum(maximum);
    }

    public void reset(int value, Object operation) {
	progress.setValue(value);
    }

    public void advance(Object operation) {
	progress.setValue(progress.getValue() + 1);
    }

    public int getCheckpoint(Object operation) {
	return progress.getValue();
    }

    public void finish(Object operation) {
	progress.setValue(progress.getMinimum());
    }
}
