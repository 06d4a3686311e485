package unnamed;

public class aer {
}
