package unnamed;

/**
 * Walks the lines of a read as records.
 */
public class RecordIterator {

    private String[] rows;
    private int next;

    public RecordIterator(String[] rows) {
        this.rows = rows;
    }

    public boolean hasNext() {
        return next < rows.length;
    }

    public TextRecord next() {
        return new TextRecord(rows[next++]);
    }
}
