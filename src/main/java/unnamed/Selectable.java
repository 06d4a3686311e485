package unnamed;

/**
 * An item of a selection list; {@link CommandDescriptor#updateFromSelection} takes the values of
 * the selected ones as tokens.
 */
public interface Selectable
{
	String getValue();

	boolean isSelected();
}
