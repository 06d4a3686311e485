package unnamed;

public class VlanChoice {
}
