package unnamed;

public class FactoryBase {
}
