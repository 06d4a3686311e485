package unnamed;

public class agp {
}
