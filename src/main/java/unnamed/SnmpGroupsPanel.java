/*
 * Manages the device's SNMP groups in a single-interval table with Create, Modify and Delete
 * buttons. loadData reads groups from the device's SnmpService into SnmpGroupEntry rows and keeps
 * the device for later use. Create and Modify open an SnmpGroupDialog that edits the same table
 * and need at least one view name from the views panel. Delete is refused while the users panel
 * still lists users in the group. applyChanges sends deletions, then additions, then
 * modifications, stopping at the first failure. getGroupNames and getGroupNamesByView let the
 * users and views panels check dependencies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.BoxLayout;
import javax.swing.ListSelectionModel;

//**************************************************************************
class SnmpGroupsPanel extends PanelBase
//**************************************************************************
{
	/**
	 * Cached across instances after the first lookup through loadClass.
	 */
	static Class snmpServiceClass;

	// **********************************************************************
	public void buildPanel()
	// **********************************************************************
	{
		// Create top-level panel
		setPanelTitle("Groups");
		setLayoutAxis(BoxLayout.PAGE_AXIS);

		// Create a container for the group table
		groupPanel = new ContainerPanel();
		groupPanel.setTitle("SNMP Groups");
		addComponent(groupPanel);

		groupTable = new DataTable(new String[] 
		{
			"Group", 
			"Security Level", 
			"Read View", 
			"Write View",
			"Notification View", 
			"ACL" 
		});
		// Single-interval selection lets several adjacent rows be picked, but Delete acts only on
		// the first of them.
		groupTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		groupTable.setRowStyle(0);

		// Add Table buttons
		createButton = new ActionButton("Create");
		modifyButton = new ActionButton("Modify");
		// Modify and Delete start inactive and are enabled only by selection events.
		modifyButton.setActive(false);
		deleteButton = new ActionButton("Delete");
		deleteButton.setActive(false);
		ContainerPanel buttonPanel = new ContainerPanel(BoxLayout.PAGE_AXIS);
		buttonPanel.setCentered(true);
		buttonPanel.addComponent(createButton);
		buttonPanel.addComponent(modifyButton);
		buttonPanel.addComponent(deleteButton);
		groupPanel.addComponent(groupTable);
		groupPanel.addComponent(buttonPanel);

		// Register handlers
		groupTable.addActionHandler(this);
		createButton.addActionHandler(this);
		modifyButton.addActionHandler(this);
		deleteButton.addActionHandler(this);
		groupPanel.addChangeHandler(this);
	}
	// **********************************************************************
	// Listener
	// **********************************************************************
	public void handleAction(EventSource source)
	{
		if(source == createButton)
		{
			// Groups refer to views, so both dialogs need the current view names; with none, the
			// dialog is not opened.
			List list = SnmpPage.getViewsPanel(parentPage).getViewNames();
			if(list.size() == 0)
			{
				showError("No SNMP view available.\n Please create an SNMP View before creating Group.");
				return;
			}
			// The false flag opens the dialog for a new group, the true flag below for the
			// selected one; the crypto_image feature of the loaded device is passed along.
			showDialog( 
			new SnmpGroupDialog(
				parentPage, 
				context, 
				groupTable, 
				false, 
				list, 
				device.getFeature("crypto_image")));
		}
		else if(source == modifyButton)
		{
			List list = SnmpPage.getViewsPanel(parentPage).getViewNames();
			if(list.size() == 0)
			{
				showError("No SNMP view available.");
				return;
			}
			showDialog( 
				new SnmpGroupDialog(
					parentPage, 
					context, 
					groupTable, 
					true, 
					list, 
					device.getFeature("crypto_image")));
		}
		else if(source == deleteButton)
		{
			// Delete is active only with a non-empty selection, so get(0) has a row to return. A
			// group still named by any user row is kept, and the user is told to change those
			// users first.
			SnmpGroupEntry entry = 
				(SnmpGroupEntry)groupTable.getSelectedRows().get(0);
			List list = SnmpPage.getUsersPanel(parentPage).getUserNamesByGroup(entry.getGroupName());
			if(list.size() == 0)
				groupTable.removeRow(entry);
			else
				showMessage("The SNMP Group " + entry.getGroupName() +
					" cannot be deleted,\nsince one or more SNMP User is part of this SNMP Group.\nPlease Modify/Delete those Users and try to delete the Group.", this);
		}
	}
	public void handleSelection(EventSource source)
	{
		if(source == groupTable)
		{
			modifyButton.setActive(! groupTable.isSelectionEmpty());
			deleteButton.setActive(! groupTable.isSelectionEmpty());
		}
	}
	// **********************************************************************
	public void loadData(EventSource source)throws Exception
	// **********************************************************************
	{
		device = SnmpPage.getDeviceProvider(parentPage).getDevice();
		// With no device there is nothing to show, and device stays null; the create and
		// modify buttons then dereference it, so they rely on a device having been loaded first.
		if(device == null)
			return;

		// Retreive A Group Service
		Class cls = snmpServiceClass == null ? 
			( snmpServiceClass = loadClass("unnamed.SnmpService") ) : snmpServiceClass;
		SnmpService groupService = 
			(SnmpService)device.getService(cls,this);
		// Each group is wrapped in an SnmpGroupEntry row; setRows replaces whatever the table held
		// before.
		List grps = groupService.getGroups();
		List data = new ArrayList();
		for(Iterator e = grps.iterator() ; e.hasNext() ;)
		{
			SnmpGroup cred = (SnmpGroup)e.next();
			data.add(new SnmpGroupEntry(cred));
		}
		groupTable.setRows(data);
		setEditable(SnmpPage.getSession(parentPage).isWritable());
	}
	// **********************************************************************
	public boolean applyChanges(EventSource source)throws Exception
	// **********************************************************************
	{
		// Nothing is sent unless the table has pending edits and the session is writable;
		// otherwise success is reported.
		if(groupTable.isModified() && 
			SnmpPage.getSession(parentPage).isWritable())
		{
			Class cls = snmpServiceClass == null ? 
				( snmpServiceClass = loadClass("unnamed.SnmpService") ) : snmpServiceClass;
			SnmpService groupService = 
				(SnmpService)device.getService(cls,this);
			// cc ends all three loops at the first failure: if a deletion fails, no further
			// deletions, additions or modifications are sent, and setStatus shows false with that
			// deletion's message.
			boolean cc = true;
			String msg = null;

			// Delete Data
			for(Iterator e = groupTable.getDeletedRows().iterator() ; 
				e.hasNext() && cc ;)
			{
				SnmpGroupEntry entry = (SnmpGroupEntry)e.next();
				msg = groupService.delete(entry.getGroup());
				cc &= isSuccess(msg);
				groupTable.updateDeletedStatus(entry, cc, msg);
			}
			// Add Data
			for(Iterator e = groupTable.getAddedRows().iterator() ; 
				e.hasNext() && cc ;)
			{
				SnmpGroupEntry entry = (SnmpGroupEntry)e.next();
				msg = groupService.apply(entry.getGroup());
				cc &= isSuccess(msg);
				groupTable.updateStatus(entry, cc, 
					0, msg);
			}
			// Modify Data
			for(Iterator e = groupTable.getModifiedItems().iterator() ; 
				e.hasNext() && cc ;)
			{
				TableItem item = (TableItem)e.next();
				// Modified items wrap the entry in value, unlike the deleted and added lists,
				// which hold the entries themselves.
				SnmpGroupEntry entry = (SnmpGroupEntry)item.value;
				msg = groupService.apply(entry.getGroup());
				cc &= isSuccess(msg);
				groupTable.updateStatus(item, cc , 
					0, msg);
			}
			// msg is the last reply received, or null when there were no pending rows.
			groupTable.setStatus(cc,msg);
			return cc;
		}
		return true;
	}
	// **********************************************************************
	public List getGroupNames()
	// **********************************************************************
	{
		// Names are kept once each, in first-seen row order.
		List rowList = groupTable.getRows();
		List result = new ArrayList();
		for(Iterator i = rowList.iterator() ; i.hasNext() ;)
		{
			SnmpGroupEntry entry = (SnmpGroupEntry)i.next();
			if(!result.contains(entry.getGroupName()))
				result.add(entry.getGroupName());
		}
		return result;
	}
	// **********************************************************************
	public List getGroupNamesByView(final String view)
	// **********************************************************************
	{
		List rowList = groupTable.getRows();
		List result = new ArrayList();
		// A null view matches nothing and gives an empty list.
		if(view == null)
			return result;
		for(Iterator i = rowList.iterator() ; i.hasNext() ;)
		{
			SnmpGroupEntry entry = (SnmpGroupEntry)i.next();
			// A group counts as using the view if it is the read, write or notification view; each
			// group name is listed once.
			if((view.equals(entry.getReadView()) ||
				 view.equals(entry.getWriteView()) ||
				 view.equals(entry.getNotifyView())) &&
				!result.contains(entry.getGroupName()))
				result.add(entry.getGroupName());
		}
		return result;
	}
	// **********************************************************************
	// Helper
	// **********************************************************************
	static Class loadClass(String clsName)
	{
		// Turns a missing class into NoClassDefFoundError so callers need no checked-exception
		// handling.
		try{ return Class.forName(clsName); }
		catch(ClassNotFoundException e)
		{ throw new NoClassDefFoundError(e.getMessage()); 
		}
	}
	private final SnmpPage parentPage;
	public SnmpGroupsPanel(SnmpPage p, AppContext c)
	{ super(c, false); parentPage = p;}

	private Device device;
	private ContainerPanel groupPanel;
	private DataTable groupTable;
	private ActionButton createButton, deleteButton, modifyButton;
}
