package unnamed;

public class InterfaceInfo {
}
