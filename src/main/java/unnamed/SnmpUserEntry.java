package unnamed;

public class SnmpUserEntry {
}
