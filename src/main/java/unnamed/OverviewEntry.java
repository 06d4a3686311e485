package unnamed;

public class OverviewEntry {
}
