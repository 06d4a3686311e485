package unnamed;

public class SnmpPage {
}
