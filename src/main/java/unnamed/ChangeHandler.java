package unnamed;

public class ChangeHandler {
}
