package unnamed;

public class TableItem {
}
