package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A button that tells its ActionHandlers when it is pressed, and stays disabled in a panel that
 * is not editable.
 */
public class ActionButton extends JButton implements EventSource
{
	public ActionButton(String text)
	{
		super(text);
	}

	/** Shows an icon beside the text, the given number of pixels from it. */
	public void setIcon(Icon icon, int gap)
	{
		setIcon(icon);
		setIconTextGap(gap);
	}

	/** Enables the button, unless its panel is not editable. */
	public void setActive(boolean active)
	{
		PanelBase panel = (PanelBase)SwingUtilities.getAncestorOfClass(PanelBase.class, this);
		setEnabled(active && (panel == null || panel.isEditable()));
	}

	/** SwingConstants.BOTTOM (3) puts the button at the bottom of its row. */
	public void setAlignment(int alignment)
	{
		setAlignmentY(alignment == SwingConstants.BOTTOM ? BOTTOM_ALIGNMENT : CENTER_ALIGNMENT);
	}

	public void addActionHandler(final ActionHandler handler)
	{
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{ handler.handleAction(ActionButton.this); }
		});
	}
}
