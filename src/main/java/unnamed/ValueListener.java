package unnamed;

/**
 * Told when the user changes a control's value, or presses a button control.
 */
public interface ValueListener {

    public void valueChanged(Control control);
}
