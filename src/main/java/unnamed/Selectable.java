package unnamed;

public class Selectable {
}
