package unnamed;

public class aeo {
}
