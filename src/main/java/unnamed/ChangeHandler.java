package unnamed;

/**
 * Told when the selection of a table changes.
 */
public interface ChangeHandler
{
	void handleSelection(EventSource source);
}
