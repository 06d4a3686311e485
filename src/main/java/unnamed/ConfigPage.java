package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A configuration page: a panel of controls that the page loads from the device and applies to
 * it. A page is made with new X(context) and put in a window; it builds and loads its controls
 * when first shown (or when init is called). Apply checks every enabled control and, when all
 * pass, applies the changed ones.
 */
public abstract class ConfigPage extends JPanel implements ControlListener {

    protected AppContext context;
    protected String title = "";
    protected String helpId;
    protected List controls = new ArrayList();
    protected JPanel body = new JPanel();
    protected JButton applyButton = new JButton("Apply");
    private boolean built;

    public ConfigPage(AppContext context) {
        super(new BorderLayout());
        this.context = context;
        body.setLayout(new BoxLayout(body, BoxLayout.Y_AXIS));
        add(body, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(applyButton);
        add(buttons, BorderLayout.SOUTH);
        applyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Applying may wait on the switches for a while: not on the event thread.
                applyButton.setEnabled(false);
                new Thread() {
                    public void run() {
                        apply();
                        applyButton.setEnabled(true);
                    }
                }.start();
            }
        });
    }

    /** Makes the controls and adds them with addControl. */
    public abstract void buildControls();

    /** Shows the device's value in the control. */
    public abstract void loadFromDevice(Control control) throws ControlException;

    /** Applies the changed control to the device; false when that failed. */
    public abstract boolean applyChanges(Control control) throws ControlException;

    /** Builds the controls and loads them, once. */
    public void init() {
        if (!built) {
            built = true;
            buildControls();
            refresh();
        }
    }

    public void addNotify() {
        super.addNotify();
        init();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public void addControl(Control control) {
        controls.add(control);
        body.add(control);
    }

    /** Every control of the page, the ones in panels after their panel. */
    protected List getControls() {
        List all = new ArrayList();
        addControls(all, controls);
        return all;
    }

    private void addControls(List all, List some) {
        for (Iterator i = some.iterator(); i.hasNext();) {
            Control control = (Control)i.next();
            all.add(control);
            if (control instanceof ControlPanel) {
                addControls(all, ((ControlPanel)control).getControls());
            }
        }
    }

    /** Loads every control from the device. */
    public void refresh() {
        try {
            for (Iterator i = getControls().iterator(); i.hasNext();) {
                loadFromDevice((Control)i.next());
            }
        } catch (ControlException e) {
            showError(e.getMessage());
        }
        revalidate();
        repaint();
    }

    /**
     * Checks every enabled control, then applies the changed ones. Nothing is applied when a
     * control is refused; its message is shown. Returns false when nothing was applied or the
     * page's applyChanges failed.
     */
    public boolean apply() {
        List all = getControls();
        List changed = new ArrayList();
        StringBuffer errors = null;
        for (Iterator i = all.iterator(); i.hasNext();) {
            Control control = (Control)i.next();
            if (control.isModified()) {
                changed.add(control);
            }
            if (control.isEnabled() && !control.verify()) {
                errors = errors == null ? new StringBuffer() : errors.append('\n');
                errors.append(control.getError());
            }
        }
        if (changed.size() == 0) {
            return false;
        }
        if (errors != null) {
            showError(errors.toString());
            return false;
        }
        try {
            for (Iterator i = changed.iterator(); i.hasNext();) {
                if (!applyChanges((Control)i.next())) {
                    return false;
                }
            }
        } catch (ControlException e) {
            showError(e.getMessage());
            return false;
        }
        return true;
    }

    public void showError(String message) {
        JOptionPane.showMessageDialog(this, message, title, JOptionPane.ERROR_MESSAGE);
    }

    public void showWarning(String message) {
        JOptionPane.showMessageDialog(this, message, title, JOptionPane.WARNING_MESSAGE);
    }
}
