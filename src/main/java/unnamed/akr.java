package unnamed;

public class akr {
}
