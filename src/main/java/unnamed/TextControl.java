package unnamed;

public class TextControl {
}
