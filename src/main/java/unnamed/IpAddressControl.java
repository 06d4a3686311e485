package unnamed;

/**
 * A text field that takes an IP address in dotted form.
 */
public class IpAddressControl extends TextControl {

    public IpAddressControl(String label, String text) {
        super(label, 15, text);
    }

    protected String check() {
        String[] parts = getText().trim().split("\\.", -1);
        boolean valid = parts.length == 4;
        for (int i = 0; valid && i < 4; i++) {
            valid = parts[i].matches("[0-9]{1,3}") && Integer.parseInt(parts[i]) <= 255;
        }
        return valid ? null : "Enter an IP address such as 192.0.2.1";
    }
}
