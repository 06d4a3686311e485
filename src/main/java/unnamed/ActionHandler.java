package unnamed;

public class ActionHandler {
}
