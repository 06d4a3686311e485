package unnamed;

public class agj {
}
