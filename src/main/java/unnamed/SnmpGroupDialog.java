package unnamed;

public class SnmpGroupDialog {
}
