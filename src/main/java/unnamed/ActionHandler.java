package unnamed;

/**
 * Told when a widget is used: a button pressed, a field edited, a table's rows changed.
 */
public interface ActionHandler
{
	void handleAction(EventSource source);
}
