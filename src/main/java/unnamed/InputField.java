package unnamed;

public class InputField {
}
