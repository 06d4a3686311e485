package unnamed;

public class ajz {
}
