/*
 * Wraps a JButton in a Control that gets no label, added with BorderLayout.WEST; each press calls
 * changed().
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;

/**
 * A button: pressing it tells the value listeners.
 */
public class ButtonControl extends Control {

    protected JButton button;

    public ButtonControl(String text) {
        super(null);
        button = new JButton(text);
        add(button, java.awt.BorderLayout.WEST);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                changed();
            }
        });
    }

    /**
     * Always null: the press itself is all this control reports.
     */
    public Object getValue() {
        return null;
    }
}
