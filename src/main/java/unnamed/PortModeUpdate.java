package unnamed;

public class PortModeUpdate {
}
