package unnamed;

import java.awt.Dimension;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field that knows which characters it refuses and whether it may stay empty. Its
 * ActionHandlers are told of each edit.
 */
public class InputField extends JTextField implements EventSource
{
	private String invalidChars = "";
	private boolean mandatory;

	public InputField(String text, int columns)
	{
		super(text, columns);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, getPreferredSize().height));
	}

	public void setInvalidChars(String chars)
	{
		invalidChars = chars;
	}

	/** Whether an empty value is invalid. */
	public void setMandatory(boolean mandatory)
	{
		this.mandatory = mandatory;
	}

	public String getValue()
	{
		return getText();
	}

	/** Whether the value holds an invalid character, or is empty while mandatory. */
	public boolean isInvalid()
	{
		String v = getText();
		if(mandatory && v.length() == 0)
			return true;
		for(int i = 0 ; i < v.length() ; i++)
			if(invalidChars.indexOf(v.charAt(i)) != -1)
				return true;
		return false;
	}

	public void addActionHandler(final ActionHandler handler)
	{
		getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{ handler.handleAction(InputField.this); }
			public void removeUpdate(DocumentEvent e)
			{ handler.handleAction(InputField.this); }
			public void changedUpdate(DocumentEvent e)
			{ handler.handleAction(InputField.this); }
		});
	}
}
