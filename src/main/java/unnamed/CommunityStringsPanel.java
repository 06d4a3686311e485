/*
 * Shows a device's SNMP community strings in a table, with a text field and RO/RW choice for new
 * entries and buttons to add, remove and select all. loadData asks the device's SnmpService for
 * the current strings and fills the table. Edits stay in the table until applyChanges sends each
 * removed, added and modified entry to the service and records per-entry results. Every handler
 * reaches the same table, so buildPanel must run before loadData, applyChanges or
 * getFirstCommunity. getFirstCommunity reports one entry as community and access joined by a
 * slash.
 */
package unnamed;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import javax.swing.BoxLayout;
import javax.swing.SwingConstants;

// **************************************************************************
class CommunityStringsPanel extends PanelBase
// **************************************************************************
{
	/**
	 * Shared by every instance and filled on first use through loadClass, so Class.forName runs
	 * once per class load rather than on each load or apply.
	 */
	static Class snmpServiceClass;

	public void buildPanel()
	{
		// Create outer panel
		setPanelTitle("Community Strings");
		setHorizontal(true);

		// Create a New String panel
		ContainerPanel newStringPanel = new ContainerPanel();
		newStringPanel.setLayoutAxis(BoxLayout.PAGE_AXIS);
		// Create Add/Remove button Panel
		ContainerPanel centerPanel = new ContainerPanel();
		centerPanel.setLayoutAxis(BoxLayout.PAGE_AXIS);
		// Create Community String panel
		ContainerPanel commStringPanel = new ContainerPanel();
		newStringPanel.setTitle("New String");
		centerPanel.setCentered(true);
		commStringPanel.setTitle("Current Strings");
		addComponent(newStringPanel);
		addComponent(centerPanel);
		addComponent(commStringPanel);

		// Build comm string panel
		commString = new InputField(null, 15);
		// Space, slash and backslash are rejected; the slash is also the separator
		// getFirstCommunity puts between a community and its access.
		commString.setInvalidChars(" /\\");
		commString.setMandatory(false);
		newStringPanel.addComponent(commString);
		String[] accessComboString = {"RO", "RW"};
		// The false choice flag and disabled free text keep the access value to exactly "RO" or
		// "RW", which the add handler compares against.
		accessCombo = new ChoiceBox(accessComboString, false);
		accessCombo.setFreeText(false);
		newStringPanel.addComponent(accessCombo);

		// Build Add/Remove button panel
		addButton = new ActionButton("Add");
		addButton.setIcon(context.getIcons().loadIcon("rarrow.gif"), 
			13);
		// All three buttons start inactive: Add turns on once text is typed, Remove once rows are
		// selected, Select All once the table reports a change.
		addButton.setActive(false);
		removeButton = new ActionButton("Remove");
		removeButton.setIcon(context.getIcons().loadIcon("larrow.gif"), 
			17);
		removeButton.setActive(false);
		centerPanel.addComponent(addButton);
		centerPanel.addComponent(removeButton);

		// Build Comm String table
		commTable = new CommunityTable();
		selectAllButton = new ActionButton("Select All");
		selectAllButton.setAlignment(SwingConstants.BOTTOM);
		selectAllButton.setActive(false);
		commStringPanel.addComponent(commTable);
		commStringPanel.addComponent(selectAllButton);

		// Register Handlers
		commString.addActionHandler(this);
		addButton.addActionHandler(this);
		removeButton.addActionHandler(this);
		commTable.addChangeHandler(this);
		commTable.addActionHandler(this);
		selectAllButton.addActionHandler(this);
	}
	// **********************************************************************
	String getFirstCommunity()
	{
		// Prefers the first selected entry, falls back to the first entry in the table, and with
		// an empty table uses "public" with the same true flag the add path sets for RO.
		Collection selected = commTable.getSelectedItems();
		Collection all = commTable.getItems();
		CommunityString cs = selected.isEmpty() ? 
		all.isEmpty() ? new CommunityString(
			"public", true) : 
		(CommunityString)all.iterator().next() : 
		(CommunityString)selected.iterator().next();
		StringBuffer buff = new StringBuffer(cs.getCommunity());
		buff.append('/').append(cs.getAccess());
		return buff.toString();
	}
	// **********************************************************************
	// Listener
	// **********************************************************************
	public void handleAction(EventSource source)
	{
		if(source.equals(commString))
		{
			// Fires on each text action, so clearing the field disables Add again.
			addButton.setActive(
				!commString.getValue().equals(""));
		}
		else if(source.equals(addButton))
		{
			if(commString.isInvalid())
			{
				showError("Cannot add since the string format is invalid");
				return;
			}
			// Maps the combo to a flag: "RO" gives true, "RW" gives false.
			CommunityString cs = new CommunityString(commString.getValue(),
				accessCombo.getSelectedValue().equals("RO") ? true : false);
			// Duplicates, as judged by the table's contains, are refused with an error and the
			// field keeps its text.
			if(commTable.contains(cs))
			{
				showError("Cannot add since the string already exist.");
				return;
			}
			commTable.addItem(cs);
		}
		else if(source.equals(removeButton))
		{
			// Removal only marks entries in the table; nothing reaches the device until
			// applyChanges.
			commTable.removeSelected();
		}
		else if(source.equals(commTable))
		{
			// Select All stays off while the table is empty.
			selectAllButton.setActive(!commTable.isEmpty());
		}
		else if(source.equals(selectAllButton))
		{
			commTable.selectAll();
		}
	}
	// **********************************************************************
	public void handleSelection(EventSource source)
	{
		if(source.equals(commTable))
		{
			// Selection events alone drive Remove, so it is off whenever nothing is selected.
			removeButton.setActive(! commTable.isSelectionEmpty());
		}
	}
	// **********************************************************************
	public void loadData(EventSource source)throws Exception
	// **********************************************************************
	{
		Device d = SnmpPage.getDeviceProvider(parentPage).getDevice();
		Class cls = snmpServiceClass == null ? 
			( snmpServiceClass = loadClass("unnamed.SnmpService") ) : snmpServiceClass;
		SnmpService snmpService = (SnmpService)d.getService(cls, this);
		String[] str = snmpService.getCommunityStrings();
		boolean unsupported = false;
		// A single reply containing "Invalid input" is taken as the device not supporting the
		// query; that entry is blanked and the table later shows a status instead of items.
		if(str.length == 1 &&
			str[0].indexOf("Invalid input") != -1)
		{
			str[0] = "";
			unsupported = true;
		}
		List coms = new ArrayList(str.length);

		for(int i = 0 ; i < str.length ; i++)
		{
			// Each line is parsed on its own, so one malformed line drops only that entry.
			try
			{ coms.add(new CommunityString(str[i])); }
			catch(ParseException e)
			{
				// skip entries that cannot be parsed
			}
		}
		// When unsupported, the parsed list is not shown and editability is left unchanged.
		if(unsupported)
		{
			commTable.setStatus(false,
				"Not Supported in Read-Only mode.");
		}
		else
		{
			commTable.setItems(coms);
			// The table is editable only when the session is writable.
			setEditable(SnmpPage.getSession(parentPage).isWritable());
		}
	}
	// **********************************************************************
	public boolean applyChanges(EventSource source)throws Exception
	// **********************************************************************
	{
		// A read-only session reports success without contacting the device.
		if(! SnmpPage.getSession(parentPage).isWritable() )
			return true;

		Device d = SnmpPage.getDeviceProvider(parentPage).getDevice();
		Class cls = snmpServiceClass == null ? 
			( snmpServiceClass = loadClass("unnamed.SnmpService") ) : snmpServiceClass;
		SnmpService snmpService = (SnmpService)d.getService(cls, this);

		boolean ret = true;
		String msg = null;
		// Removals are sent first, then additions, then modified entries; ret &= cc keeps going
		// after a failure, so every pending entry is attempted and ret is false if any one failed.
		for(Iterator i = commTable.getRemovedItems().iterator() ;
			i.hasNext() ;)
		{
			CommunityString cs = (CommunityString)i.next();
			msg = snmpService.updateCommunity(cs.getCommunity(), cs.getAccess(), "delete");
			boolean cc = isSuccess(msg);
			commTable.updateRemovedStatus(cs, cc, msg);
			ret &= cc;
		}
		for(Iterator i = commTable.getAddedItems().iterator() ;
			i.hasNext() ;)
		{
			CommunityString cs = (CommunityString)i.next();
			msg = snmpService.updateCommunity(cs.getCommunity(), cs.getAccess(), "add");
			boolean cc = isSuccess(msg);
			commTable.updateAddedStatus(cs, cc, msg);
			ret &= cc;
		}
		for(Iterator i = commTable.getModifiedItems().iterator() ;
			i.hasNext() ;)
		{
			ListEntry e = (ListEntry)i.next();
			CommunityString cs = (CommunityString)e.value;
			// Modified entries are sent with the "add" action, the same as new ones.
			msg = snmpService.updateCommunity(cs.getCommunity(), cs.getAccess(), "add");
			boolean cc = isSuccess(msg);
			commTable.updateModifiedStatus(e, cc, msg);
			ret &= cc;
		}
		// The overall result is shown with no message; per-entry messages were already recorded.
		commTable.setStatus(ret,null);
		return ret;
	}
	// **********************************************************************
	// Helper
	// **********************************************************************
	static Class loadClass(String clsName)
	{
		// A missing class is rethrown as NoClassDefFoundError, an unchecked error, so callers need
		// no checked-exception handling.
		try { return Class.forName(clsName); 
		} catch(ClassNotFoundException e)
		{ throw new NoClassDefFoundError(e.getMessage());
		}
	}
	private final SnmpPage parentPage;
	public CommunityStringsPanel(SnmpPage p, AppContext c)
	{ super(c, false); parentPage = p;}

	private InputField commString;
	private ActionButton addButton, removeButton, selectAllButton;
	private ChoiceBox accessCombo;
	private CommunityTable commTable;
}
