package unnamed;

public class PrimaryDevice {
}
