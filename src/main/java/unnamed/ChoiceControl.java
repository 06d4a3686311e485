package unnamed;

public class ChoiceControl {
}
