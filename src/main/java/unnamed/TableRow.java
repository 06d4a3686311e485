package unnamed;

/**
 * A row of a DataTable: the texts of its columns.
 */
public class TableRow
{
	/** The text of each column. */
	final String[] values;

	public TableRow(String[] values)
	{
		this.values = values;
	}
}
