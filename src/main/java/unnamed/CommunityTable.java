/*
 * Maps community-string operations onto DataTable's rows: the load, add and remove calls edit
 * them, and the added and removed getters report the base table's tracked changes. Status updates
 * go to the base table, with column 0 for added or modified entries.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import javax.swing.ListSelectionModel;

/**
 * The table of community strings, with the strings added and removed since it was loaded.
 */
public class CommunityTable extends DataTable
{
	public CommunityTable()
	{
		super(new String[] {"String", "Access"});
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	public void setItems(List items)
	{
		setRows(items);
	}

	public Collection getItems()
	{
		return getRows();
	}

	public void addItem(CommunityString cs)
	{
		addRow(cs);
	}

	/** Whether the table shows a string equal to the one given. */
	public boolean contains(Object cs)
	{
		// Goes by CommunityString.equals, so the same text with other access counts as present.
		return getRows().contains(cs);
	}

	public boolean isEmpty()
	{
		return getRows().isEmpty();
	}

	public Collection getSelectedItems()
	{
		return getSelectedRows();
	}

	public void removeSelected()
	{
		for(Iterator i = getSelectedRows().iterator() ; i.hasNext() ;)
			removeRow((TableRow)i.next());
	}

	public void selectAll()
	{
		table.selectAll();
	}

	public Collection getAddedItems()
	{
		return getAddedRows();
	}

	public Collection getRemovedItems()
	{
		return getDeletedRows();
	}

	public void updateAddedStatus(CommunityString cs, boolean success, String msg)
	{
		// Column 0 is the String column.
		updateStatus(cs, success, 0, msg);
	}

	public void updateModifiedStatus(ListEntry e, boolean success, String msg)
	{
		updateStatus(e, success, 0, msg);
	}

	public void updateRemovedStatus(CommunityString cs, boolean success, String msg)
	{
		updateDeletedStatus(cs, success, msg);
	}
}
