package unnamed;

public class InterfaceList {
}
