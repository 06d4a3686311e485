package unnamed;

public class NumberControl {
}
