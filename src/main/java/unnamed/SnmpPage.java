package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The SNMP page (Administration > SNMP...) of the switch the program manages: its community
 * strings, groups and users in three tabs, with Apply and Refresh. It reads the switch when it is
 * made. Its views panel is the page itself, which holds the names of the switch's SNMP views.
 */
public class SnmpPage extends JPanel implements EventSource, ActionListener
{
	private final AppContext context;
	private final Device device;
	/** The community strings, groups and users panels. */
	final PanelBase[] panels;
	private List viewNames = new ArrayList();

	/** The page of the switch at the codebase (member 0). */
	public SnmpPage(AppContext context)
	{
		super(new BorderLayout());
		this.context = context;
		device = new Device(context);
		panels = new PanelBase[] {new CommunityStringsPanel(this, context),
			new SnmpGroupsPanel(this, context), new SnmpUsersPanel(this, context)};
		JTabbedPane tabs = new JTabbedPane();
		for(int i = 0 ; i < panels.length ; i++)
		{
			panels[i].buildPanel();
			tabs.addTab(panels[i].getName(), panels[i]);
		}
		add(tabs);
		JPanel buttons = new JPanel();
		String[] names = {"Apply", "Refresh"};
		for(int i = 0 ; i < names.length ; i++)
		{
			JButton b = new JButton(names[i]);
			b.addActionListener(this);
			buttons.add(b);
		}
		add(buttons, BorderLayout.SOUTH);
		load();
	}

	public void actionPerformed(ActionEvent e)
	{
		if(e.getActionCommand().equals("Apply"))
			apply();
		else
			load();
	}

	/** Reads the views, then each panel's settings, from the switch. */
	public void load()
	{
		try
		{
			viewNames = ((SnmpService)device.getService(SnmpService.class, this)).getViews();
			for(int i = 0 ; i < panels.length ; i++)
				panels[i].loadData(this);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(this, e.getMessage(), "SNMP", JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Sends each panel's changes; false when one was refused or the switch failed. */
	public boolean apply()
	{
		boolean ok = true;
		try
		{
			for(int i = 0 ; i < panels.length ; i++)
				ok &= panels[i].applyChanges(this);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(this, e.getMessage(), "SNMP", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return ok;
	}

	public Device getDevice()
	{
		return device;
	}

	/** Whether the access level lets the user change the switch (AppContext.canWrite). */
	public boolean isWritable()
	{
		return context.canWrite();
	}

	/** The names of the switch's SNMP views, as the last load read them. */
	public List getViewNames()
	{
		return viewNames;
	}

	/** The page, which gives the device. */
	static SnmpPage getDeviceProvider(SnmpPage page)
	{
		return page;
	}

	/** The page, which tells whether the session may write. */
	static SnmpPage getSession(SnmpPage page)
	{
		return page;
	}

	/** The page, which holds the view names. */
	static SnmpPage getViewsPanel(SnmpPage page)
	{
		return page;
	}

	static SnmpGroupsPanel getGroupsPanel(SnmpPage page)
	{
		return (SnmpGroupsPanel)page.panels[1];
	}

	static SnmpUsersPanel getUsersPanel(SnmpPage page)
	{
		return (SnmpUsersPanel)page.panels[2];
	}
}
