package unnamed;

public class TextRecord {
}
