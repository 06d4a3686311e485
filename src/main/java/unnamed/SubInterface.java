package unnamed;

public class SubInterface {
}
