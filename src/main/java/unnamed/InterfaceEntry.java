package unnamed;

public class InterfaceEntry {
}
