package unnamed;

public class AtmPortEntry {
}
