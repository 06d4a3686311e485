package unnamed;

public class amt {
}
