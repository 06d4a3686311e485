package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * A table of TableRows that keeps the rows added, deleted and modified since it was loaded, with
 * the status of each row's last apply in a last column and the table's status below it.
 */
public class DataTable extends JPanel implements EventSource
{
	/** The TableItems shown, in order. */
	private final List items = new ArrayList();
	/** The loaded rows deleted since the load. */
	private final List deleted = new ArrayList();
	final JTable table;
	final JLabel status = new JLabel(" ");
	private final AbstractTableModel model;

	public DataTable(final String[] columns)
	{
		super(new BorderLayout());
		model = new AbstractTableModel()
		{
			public int getRowCount()
			{ return items.size(); }
			public int getColumnCount()
			{ return columns.length + 1; }
			public String getColumnName(int c)
			{ return c < columns.length ? columns[c] : "Status"; }
			public Object getValueAt(int r, int c)
			{
				TableItem item = (TableItem)items.get(r);
				return c < columns.length ? ((TableRow)item.value).values[c] : item.status;
			}
		};
		table = new JTable(model);
		add(new JScrollPane(table));
		add(status, BorderLayout.SOUTH);
	}

	/** Replaces the rows with those loaded; nothing is added, deleted or modified then. */
	public void setRows(List rows)
	{
		items.clear();
		deleted.clear();
		for(Iterator i = rows.iterator() ; i.hasNext() ;)
			items.add(new TableItem((TableRow)i.next(), TableItem.LOADED));
		setStatus(true, null);
		model.fireTableDataChanged();
	}

	public List getRows()
	{
		List rows = new ArrayList();
		for(Iterator i = items.iterator() ; i.hasNext() ;)
			rows.add(((TableItem)i.next()).value);
		return rows;
	}

	public void addRow(TableRow row)
	{
		items.add(new TableItem(row, TableItem.ADDED));
		model.fireTableDataChanged();
	}

	/** Puts a new row in the place of one shown. */
	public void modifyRow(TableRow old, TableRow row)
	{
		TableItem item = find(old);
		item.value = row;
		if(item.state == TableItem.LOADED)
			item.state = TableItem.MODIFIED;
		model.fireTableDataChanged();
	}

	public void removeRow(TableRow row)
	{
		TableItem item = find(row);
		items.remove(item);
		if(item.state != TableItem.ADDED)
			deleted.add(row);
		model.fireTableDataChanged();
	}

	public List getAddedRows()
	{
		return rows(TableItem.ADDED, false);
	}

	/** The TableItems of the rows modified since the load. */
	public List getModifiedItems()
	{
		return rows(TableItem.MODIFIED, true);
	}

	public List getDeletedRows()
	{
		return new ArrayList(deleted);
	}

	/** Whether a row was added, deleted or modified since the load. */
	public boolean isModified()
	{
		return !deleted.isEmpty() || !getAddedRows().isEmpty() || !getModifiedItems().isEmpty();
	}

	public List getSelectedRows()
	{
		int[] selected = table.getSelectedRows();
		List rows = new ArrayList();
		for(int i = 0 ; i < selected.length ; i++)
			rows.add(((TableItem)items.get(selected[i])).value);
		return rows;
	}

	public boolean isSelectionEmpty()
	{
		return table.getSelectionModel().isSelectionEmpty();
	}

	/** A ListSelectionModel mode: 0 single, 1 single interval, 2 multiple intervals. */
	public void setSelectionMode(int mode)
	{
		table.setSelectionMode(mode);
	}

	/** Style 0 selects whole rows; any other style selects single cells. */
	public void setRowStyle(int style)
	{
		table.setRowSelectionAllowed(style == 0);
		table.setColumnSelectionAllowed(style != 0);
	}

	/**
	 * Shows the answer of the apply of a row, given as the row or as its TableItem. A row applied
	 * with success counts as loaded from then on.
	 * @param column not used: the status is shown in the status column
	 */
	public void updateStatus(Object row, boolean success, int column, String msg)
	{
		TableItem item = row instanceof TableItem ? (TableItem)row : find(row);
		item.status = msg;
		if(success)
			item.state = TableItem.LOADED;
		model.fireTableDataChanged();
	}

	/** A deleted row applied with success is no longer to be deleted; msg is shown by setStatus. */
	public void updateDeletedStatus(TableRow row, boolean success, String msg)
	{
		if(success)
			deleted.remove(row);
	}

	/** Shows the table's status below it, in red for a failure. */
	public void setStatus(boolean success, String msg)
	{
		status.setText(msg == null ? " " : msg);
		status.setForeground(success ? Color.black : Color.red);
	}

	/** Told when the rows change. */
	public void addActionHandler(final ActionHandler handler)
	{
		model.addTableModelListener(new TableModelListener()
		{
			public void tableChanged(TableModelEvent e)
			{ handler.handleAction(DataTable.this); }
		});
	}

	/** Told when the selection changes. */
	public void addChangeHandler(final ChangeHandler handler)
	{
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{ handler.handleSelection(DataTable.this); }
		});
	}

	private TableItem find(Object row)
	{
		for(Iterator i = items.iterator() ; i.hasNext() ;)
		{
			TableItem item = (TableItem)i.next();
			if(item.value == row)
				return item;
		}
		return null;
	}

	private List rows(int state, boolean asItems)
	{
		List rows = new ArrayList();
		for(Iterator i = items.iterator() ; i.hasNext() ;)
		{
			TableItem item = (TableItem)i.next();
			if(item.state == state)
				rows.add(asItems ? item : item.value);
		}
		return rows;
	}
}
