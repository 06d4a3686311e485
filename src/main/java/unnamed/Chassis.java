package unnamed;

public class Chassis {
}
