package unnamed;

/**
 * An entry of a list: the value it shows.
 */
public class ListEntry
{
	/** The value of the entry. */
	public Object value;

	public ListEntry(Object value)
	{
		this.value = value;
	}
}
