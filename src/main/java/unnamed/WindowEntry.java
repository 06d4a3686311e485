package unnamed;

public class WindowEntry {
}
