package unnamed;

public class ActionButton {
}
