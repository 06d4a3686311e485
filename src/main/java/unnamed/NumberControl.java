package unnamed;

/**
 * A text field that takes a whole number within a range.
 */
public class NumberControl extends TextControl {

    protected long min;
    protected long max;

    public NumberControl(String label, long min, long max) {
        super(label, 5, "");
        this.min = min;
        this.max = max;
    }

    /** The number shown, or null when the field holds none. */
    public Long getNumber() {
        try {
            return Long.valueOf(getText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Shows the number on the device. */
    public void setNumber(int number) {
        setText(String.valueOf(number));
    }

    /** Shows the number on the device; null empties the field. */
    public void setNumberValue(Long number) {
        setText(number == null ? "" : number.toString());
    }

    public String getValue() {
        return getText().trim();
    }

    protected String check() {
        Long number = getNumber();
        if (number == null || number.longValue() < min || number.longValue() > max) {
            return "Enter a number from " + min + " to " + max;
        }
        return null;
    }
}
