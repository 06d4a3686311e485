package unnamed;

import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A labelled drop-down list. Like any drop-down list it always shows an item once it has some.
 */
public class ChoiceControl extends Control {

    protected JComboBox box = new JComboBox();

    public ChoiceControl(String label) {
        super(label);
        addField(box);
    }

    /** Offers the items; the first one is shown as the value on the device. */
    public void setItems(List items) {
        box.setModel(new DefaultComboBoxModel(items.toArray()));
        initial = getValue();
    }

    /** Shows the item as the value on the device; null shows the first item. */
    public void setSelection(Object item) {
        box.setSelectedItem(item != null || box.getItemCount() == 0 ? item : box.getItemAt(0));
        initial = getValue();
    }

    /** Picks the item, as the user would. */
    public void selectItem(Object item) {
        box.setSelectedItem(item);
    }

    public Object getValue() {
        return box.getSelectedItem();
    }

    /** The item that was on the device. */
    public Object getInitialValue() {
        return initial;
    }
}
