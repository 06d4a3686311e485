package unnamed;

/**
 * An entry of a DataTable: its row, whether the row was loaded, added or modified since the
 * table was loaded, and the status that the last apply of the row gave.
 */
public class TableItem extends ListEntry
{
	static final int LOADED = 0, ADDED = 1, MODIFIED = 2;

	/** LOADED, ADDED or MODIFIED. */
	int state;
	/** The answer of the last apply of this row, or null. */
	String status;

	public TableItem(TableRow row, int state)
	{
		super(row);
		this.state = state;
	}
}
