package unnamed;

public class StackAdapter {
}
