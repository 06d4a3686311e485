package unnamed;

public class ContainerPanel {
}
