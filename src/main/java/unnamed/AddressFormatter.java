package unnamed;

/**
 * Writes interface names in their short form: "FastEthernet0/1" becomes "Fa0/1".
 */
public class AddressFormatter {

    public static String format(String iface) {
        if (iface == null || iface.length() < 3 || !Character.isLetter(iface.charAt(2)))
            return iface;
        for (int i = 2; i < iface.length(); i++)
            if (Character.isDigit(iface.charAt(i)))
                return iface.substring(0, 2) + iface.substring(i);
        return iface;
    }
}
