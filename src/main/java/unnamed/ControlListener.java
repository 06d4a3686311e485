package unnamed;

/**
 * Told when the user enters and leaves a control.
 */
public interface ControlListener {

    public void onEnter(Control control);

    public void onExit(Control control);
}
