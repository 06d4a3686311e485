package unnamed;

/**
 * Checks a control's value; marks the control with setError when the value is refused.
 */
public interface FieldValidator {

    public void validateField(Control control);
}
