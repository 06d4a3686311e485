package unnamed;

public class SnmpGroupEntry {
}
