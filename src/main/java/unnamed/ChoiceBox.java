package unnamed;

import java.awt.Dimension;
import javax.swing.JComboBox;

/**
 * A drop-down list of choices, which may also take a value typed in.
 */
public class ChoiceBox extends JComboBox implements EventSource
{
	/**
	 * @param freeText whether a value may be typed in besides the choices
	 */
	public ChoiceBox(String[] choices, boolean freeText)
	{
		super(choices);
		setFreeText(freeText);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, getPreferredSize().height));
	}

	public void setFreeText(boolean freeText)
	{
		setEditable(freeText);
	}

	public Object getSelectedValue()
	{
		return getSelectedItem();
	}
}
