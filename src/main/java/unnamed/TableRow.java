package unnamed;

public class TableRow {
}
