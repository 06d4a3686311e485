package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A panel of a page: the page calls buildPanel once, then loadData to show the switch's settings
 * and applyChanges to send the changes made since. The panel handles the events of its widgets.
 */
public abstract class PanelBase extends JPanel implements EventSource, ActionHandler, ChangeHandler
{
	protected AppContext context;
	private boolean editable = true;

	/**
	 * @param last whether the panel is the last of its page; the page lays its panels out in the
	 * order it makes them, so nothing here depends on it
	 */
	public PanelBase(AppContext context, boolean last)
	{
		this.context = context;
		setHorizontal(false);
	}

	public abstract void buildPanel();

	public abstract void loadData(EventSource source) throws Exception;

	/** Sends the changes; false when the switch refused one. */
	public abstract boolean applyChanges(EventSource source) throws Exception;

	/** The title, which the page shows on the panel's tab. */
	public void setPanelTitle(String title)
	{
		setName(title);
	}

	/** Lays the components in a row (true) or a column. */
	public void setHorizontal(boolean horizontal)
	{
		setLayoutAxis(horizontal ? BoxLayout.LINE_AXIS : BoxLayout.PAGE_AXIS);
	}

	/** Lays the components along a BoxLayout axis: PAGE_AXIS (3) is a column. */
	public void setLayoutAxis(int axis)
	{
		setLayout(new BoxLayout(this, axis));
	}

	public void addComponent(Component c)
	{
		add(c);
	}

	/** Whether an answer of the service tells of success: it does not start with "%". */
	public boolean isSuccess(String msg)
	{
		return msg == null || !msg.startsWith("%");
	}

	public boolean isEditable()
	{
		return editable;
	}

	/** A panel that is not editable disables its fields, choices and buttons. */
	public void setEditable(boolean editable)
	{
		this.editable = editable;
		setEditable(this, editable);
	}

	private static void setEditable(Container c, boolean editable)
	{
		Component[] children = c.getComponents();
		for(int i = 0 ; i < children.length ; i++)
		{
			if(children[i] instanceof InputField || children[i] instanceof ChoiceBox ||
				children[i] instanceof ActionButton && !editable)
				children[i].setEnabled(editable);
			else if(children[i] instanceof Container)
				setEditable((Container)children[i], editable);
		}
	}

	public void showError(String msg)
	{
		JOptionPane.showMessageDialog(this, msg, getName(), JOptionPane.ERROR_MESSAGE);
	}

	public void showMessage(String msg, Component parent)
	{
		JOptionPane.showMessageDialog(parent, msg, getName(), JOptionPane.INFORMATION_MESSAGE);
	}

	/** Shows a dialog of the panel, which returns when the dialog is closed. */
	public void showDialog(Dialog dialog)
	{
		dialog.pack();
		dialog.setLocationRelativeTo(this);
		dialog.setVisible(true);
	}
}
