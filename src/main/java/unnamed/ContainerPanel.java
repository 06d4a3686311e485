package unnamed;

import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A panel that lays its components in a row or, with axis BoxLayout.PAGE_AXIS (3), in a column.
 */
public class ContainerPanel extends JPanel implements EventSource
{
	private boolean centered;

	/** A panel that lays its components in a row. */
	public ContainerPanel()
	{
		this(BoxLayout.LINE_AXIS);
	}

	/** A panel that lays its components along the BoxLayout axis given. */
	public ContainerPanel(int axis)
	{
		setLayoutAxis(axis);
	}

	public void setLayoutAxis(int axis)
	{
		setLayout(new BoxLayout(this, axis));
	}

	/** Puts a titled border round the panel. */
	public void setTitle(String title)
	{
		setBorder(BorderFactory.createTitledBorder(title));
	}

	/** Centres the components added from now on across the panel's axis. */
	public void setCentered(boolean centered)
	{
		this.centered = centered;
	}

	public void addComponent(Component c)
	{
		if(centered)
		{
			((JComponent)c).setAlignmentX(CENTER_ALIGNMENT);
			((JComponent)c).setAlignmentY(CENTER_ALIGNMENT);
		}
		add(c);
	}

	/** Tells the handler of selection changes in the tables the panel holds. */
	public void addChangeHandler(ChangeHandler handler)
	{
		Component[] children = getComponents();
		for(int i = 0 ; i < children.length ; i++)
			if(children[i] instanceof DataTable)
				((DataTable)children[i]).addChangeHandler(handler);
	}
}
