/*
 * Manages the device's SNMP users in a single-interval table with Create, Modify and Delete
 * buttons. loadData reads users from the device's SnmpService into SnmpUserEntry rows and keeps
 * the device for the dialogs and for applyChanges. Create and Modify open an SnmpUserDialog on the
 * same table and need at least one group name from the groups panel. applyChanges sends deletions,
 * then additions, then modifications, stopping at the first failure. getUserNamesByGroup lets the
 * groups panel refuse to delete a group that still has users.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.BoxLayout;
import javax.swing.ListSelectionModel;

//**************************************************************************
class SnmpUsersPanel extends PanelBase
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
		// Main panel
		setPanelTitle("Users");

		// Create a container for this panel
		userPanel = new ContainerPanel();
		userPanel.setTitle("SNMP Users");
		setLayoutAxis(BoxLayout.PAGE_AXIS);
		addComponent(userPanel);

		userTable = new DataTable(new String[] 
		{
			"User", 
			"Group", 
			"Authentication Algorithm", 
			"ACL"});
		// Single-interval selection allows several adjacent rows, but Delete removes only the
		// first.
		userTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		userTable.setRowStyle(0);
		
		// Add Table buttons
		createButton = new ActionButton("Create");
		modifyButton = new ActionButton("Modify");
		modifyButton.setActive(false);
		deleteButton = new ActionButton("Delete");
		deleteButton.setActive(false);
		ContainerPanel buttonPanel = 
			new ContainerPanel(BoxLayout.PAGE_AXIS);
		buttonPanel.setCentered(true);
		buttonPanel.addComponent(createButton);
		buttonPanel.addComponent(modifyButton);
		buttonPanel.addComponent(deleteButton);
		userPanel.addComponent(userTable);
		userPanel.addComponent(buttonPanel);

		// Register handlers
		createButton.addActionHandler(this);
		modifyButton.addActionHandler(this);
		deleteButton.addActionHandler(this);
		userTable.addActionHandler(this);
		userPanel.addChangeHandler(this);
	}
	// **********************************************************************
	// Listener
	// **********************************************************************
	public void handleAction(EventSource source)
	{
		if(source == createButton)
		{
			// Users belong to groups, so both dialogs need the current group names; with none, the
			// dialog is not opened.
			List list = SnmpPage.getGroupsPanel(parentPage).getGroupNames();
			if(list.size() == 0)
			{
				showError("No SNMP Group available.\n Please create an SNMP Group before creating SNMP User.");
				return;
			}
			showDialog( 
				new SnmpUserDialog(
					parentPage, 
					context, 
					userTable, 
					false, 
					list, device.getFeature("crypto_image")));
		}
		else if(source == modifyButton)
		{
			List list = SnmpPage.getGroupsPanel(parentPage).getGroupNames();
			if(list.size() == 0)
			{
				showError("No SNMP Group available.");
				return;
			}
			showDialog( 
				new SnmpUserDialog(
					parentPage, 
					context, 
					userTable, 
					true, 
					list, device.getFeature("crypto_image")));
		}
		else if(source == deleteButton)
		{
			// Unlike group deletion there is no dependency check; the row is only marked as
			// removed in the table until applyChanges.
			TableRow entry = 
				(TableRow)userTable.getSelectedRows().get(0);
			userTable.removeRow(entry);
		}
	}
	// **********************************************************************
	public void handleSelection(EventSource source)
	{
		if(source == userTable)
		{
			// Modify and Delete follow the selection, which guarantees a row for get(0) above.
			modifyButton.setActive(! userTable.isSelectionEmpty());
			deleteButton.setActive(! userTable.isSelectionEmpty());
		}
	}
	// **********************************************************************
	// Load and Commit
	// **********************************************************************
	public void loadData(EventSource source)throws Exception
	{
		// When no device is present the panel keeps its previous rows, and device stays null
		// for later button actions.
		device = SnmpPage.getDeviceProvider(parentPage).getDevice();
		if(device == null)
			return;

		// Retrieve the SNMP service
		Class cls = snmpServiceClass == null ? 
			( snmpServiceClass = loadClass("unnamed.SnmpService") ) : snmpServiceClass;
		SnmpService service = 
			(SnmpService)device.getService(cls,this);
		// Each user is wrapped in an SnmpUserEntry; setRows replaces the previous rows.
		List users = service.getUsers();
		List data = new ArrayList();
		for(Iterator e = users.iterator() ; e.hasNext() ;)
		{
			SnmpUser user = (SnmpUser)e.next();
			data.add(new SnmpUserEntry(user));
		}
		userTable.setRows(data);
		setEditable(SnmpPage.getSession(parentPage).isWritable());
	}
	
	public boolean applyChanges(EventSource source)throws Exception
	{
		// Pending edits and a writable session are both required; otherwise success is reported
		// without contacting the device.
		if(userTable.isModified() && 
			SnmpPage.getSession(parentPage).isWritable())
		{
			Class cls = snmpServiceClass == null ? 
					( snmpServiceClass = loadClass("unnamed.SnmpService") ) : snmpServiceClass;
				SnmpService userService = (SnmpService)device.getService(cls,this);
				// cc gates every loop, so one failure stops the remaining deletions, additions and
				// modifications, and the status shows that failing reply.
				boolean cc = true;
				String msg = null;

				// Delete Data
				for(Iterator e = userTable.getDeletedRows().iterator() ; 
					e.hasNext() && cc ;)
				{
					SnmpUserEntry entry = (SnmpUserEntry)e.next();
					msg = userService.delete(entry.getUser());
					cc &= isSuccess(msg);
					userTable.updateDeletedStatus(entry, cc, msg);
				}
				// Add Data
				for(Iterator e = userTable.getAddedRows().iterator() ; 
					e.hasNext() && cc ;)
				{
					SnmpUserEntry entry = (SnmpUserEntry)e.next();
					msg = userService.apply(entry.getUser());
					cc &= isSuccess(msg);
					userTable.updateStatus(entry, cc, 
						0, msg);
				}
				// Modify Data
				for(Iterator e = userTable.getModifiedItems().iterator() ; 
					e.hasNext() && cc ;)
				{
					TableItem item = (TableItem)e.next();
					// Modified items hold the entry in value, while deleted and added lists hold
					// entries directly.
					SnmpUserEntry entry = (SnmpUserEntry)item.value;
					msg = userService.apply(entry.getUser());
					cc &= isSuccess(msg);
					userTable.updateStatus(item, cc , 
						0, msg);
				}
				// msg carries the last reply, or null if no rows were pending.
				userTable.setStatus(cc,msg);
			return cc;
		}
		return true;
	}
	// **********************************************************************
	public List getUserNamesByGroup(final String group)
	// **********************************************************************
	{
		List rowList = userTable.getRows();
		List result = new ArrayList();
		// A null group returns an empty list, which the groups panel reads as no users and allows
		// deletion.
		if(group == null)
			return result;
		for(Iterator i = rowList.iterator() ; i.hasNext() ;)
		{
			SnmpUserEntry entry = (SnmpUserEntry)i.next();
			// Only exact group-name matches count, and each user name is listed once.
			if(group.equals(entry.getGroupName()) &&
				!result.contains(entry.getUserName()))
				result.add(entry.getUserName());
		}
		return result;
	}
	// **********************************************************************
	// Helper
	// **********************************************************************
	static Class loadClass(String clsName)
	{
		// A missing class is rethrown as the unchecked NoClassDefFoundError.
		try{ return Class.forName(clsName); }
		catch(ClassNotFoundException e)
		{ throw new NoClassDefFoundError(e.getMessage()); 
		}
	}
	private final SnmpPage parentPage;
	public SnmpUsersPanel(SnmpPage p, AppContext c)
	{ super(c, true); parentPage = p;}

	private Device device;
	private ContainerPanel userPanel;
	private DataTable userTable;
	private ActionButton createButton, deleteButton, modifyButton;
}
