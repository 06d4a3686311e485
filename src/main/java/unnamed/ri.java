package unnamed;

public class ri {
}
