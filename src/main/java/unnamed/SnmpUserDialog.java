package unnamed;

public class SnmpUserDialog {
}
