package unnamed;

public class RecordIterator {
}
