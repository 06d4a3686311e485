package unnamed;

import java.awt.BorderLayout;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A labelled text field.
 */
public class TextControl extends Control {

    protected JTextField field;

    /**
     * @param columns the width of the field, in characters
     * @param text the text on the device
     */
    public TextControl(String label, int columns, String text) {
        super(label);
        field = new JTextField(text, columns);
        addField(field);
        initial = text;
    }

    public String getText() {
        return field.getText();
    }

    /** Shows the text on the device. */
    public void setText(String text) {
        field.setText(text);
        initial = text;
    }

    public String getValue() {
        return getText();
    }

    /** Shows a text after the field. */
    public void setSuffix(String suffix) {
        add(new JLabel(suffix), BorderLayout.EAST);
    }
}
