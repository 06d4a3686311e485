package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A labelled field of a ConfigPage. It remembers the value last loaded from or applied to the
 * device, so that the page applies only what the user changed, and carries an error mark.
 */
public abstract class Control extends JPanel {

    protected JLabel errorLabel = new JLabel(" ");
    protected String error;
    /** The value on the device: loaded, or applied. */
    protected Object initial;
    protected List controlListeners = new ArrayList();
    protected List valueListeners = new ArrayList();
    protected List validators = new ArrayList();

    protected Control(String label) {
        super(new BorderLayout());
        if (label != null) {
            add(new JLabel(label), BorderLayout.NORTH);
        }
        errorLabel.setForeground(Color.red);
        add(errorLabel, BorderLayout.SOUTH);
    }

    /** The value the control shows now. */
    public abstract Object getValue();

    /**
     * Puts the field in the control: entering and leaving it tell the control listeners, and
     * leaving it checks the value and tells the value listeners.
     */
    protected void addField(JComponent field) {
        add(field, BorderLayout.CENTER);
        field.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                for (Iterator i = controlListeners.iterator(); i.hasNext();) {
                    ((ControlListener)i.next()).onEnter(Control.this);
                }
            }

            public void focusLost(FocusEvent e) {
                for (Iterator i = controlListeners.iterator(); i.hasNext();) {
                    ((ControlListener)i.next()).onExit(Control.this);
                }
                changed();
            }
        });
    }

    /** Checks the value and tells the value listeners that the user changed it. */
    protected void changed() {
        verify();
        for (Iterator i = valueListeners.iterator(); i.hasNext();) {
            ((ValueListener)i.next()).valueChanged(this);
        }
    }

    /**
     * Clears the error mark, then runs the control's own check and, when that passes, the
     * validators. Returns false when the control ends up marked.
     */
    public boolean verify() {
        setError(false, null);
        String message = check();
        if (message != null) {
            setError(true, message);
        }
        else {
            for (Iterator i = validators.iterator(); i.hasNext();) {
                ((FieldValidator)i.next()).validateField(this);
            }
        }
        return error == null;
    }

    /** The control's own rule: a message when the value is refused, otherwise null. */
    protected String check() {
        return null;
    }

    public void addControlListener(ControlListener listener) {
        controlListeners.add(listener);
    }

    public void addValueListener(ValueListener listener) {
        valueListeners.add(listener);
    }

    public void addValidator(FieldValidator validator) {
        validators.add(validator);
    }

    public void setError(boolean on, String message) {
        error = on ? (message == null ? "" : message) : null;
        errorLabel.setText(on && message != null ? message : " ");
    }

    /** The error message, or null when the control is not marked. */
    public String getError() {
        return error;
    }

    /**
     * Marks the value as the one on the device (applied true): the current value, or the given
     * one when not null. Applied false marks the control as changed.
     */
    public void setApplied(boolean applied, Object value) {
        initial = applied ? (value != null ? value : getValue()) : new Object();
    }

    /** True when the value differs from the one on the device. */
    public boolean isModified() {
        Object value = getValue();
        return value == null ? initial != null : !value.equals(initial);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        enable(this, enabled);
    }

    private static void enable(Container container, boolean enabled) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            children[i].setEnabled(enabled);
            if (children[i] instanceof Container) {
                enable((Container)children[i], enabled);
            }
        }
    }
}
