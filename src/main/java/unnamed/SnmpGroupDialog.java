package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Creates a group in the groups table, or modifies its selected group. The level "Privacy" is
 * offered only by a device with the crypto feature.
 */
public class SnmpGroupDialog extends JDialog implements ActionListener
{
	final JTextField name = new JTextField(15);
	final JComboBox level;
	final JComboBox read;
	final JComboBox write;
	final JComboBox notify;
	final JTextField acl = new JTextField(5);
	private final DataTable table;
	/** The row modified, or null to create one. */
	private final SnmpGroupEntry old;

	/**
	 * @param context the program's context (the dialog needs nothing of it)
	 * @param views the names of the SNMP views
	 * @param crypto whether the device has the crypto feature
	 */
	public SnmpGroupDialog(SnmpPage page, AppContext context, DataTable table, boolean modify,
		List views, boolean crypto)
	{
		super(JOptionPane.getFrameForComponent(page), modify ? "Modify SNMP Group" : "Create SNMP Group", true);
		this.table = table;
		old = modify ? (SnmpGroupEntry)table.getSelectedRows().get(0) : null;
		level = new JComboBox(Arrays.copyOf(SnmpService.LEVELS, crypto ? 3 : 2));
		List none = new ArrayList(views);
		none.add(0, "");
		read = new JComboBox(views.toArray());
		write = new JComboBox(none.toArray());
		notify = new JComboBox(none.toArray());
		if(old != null)
		{
			name.setText(old.getGroupName());
			name.setEditable(false);
			level.setSelectedItem(old.getGroup().getSecurityLevel());
			read.setSelectedItem(old.getReadView());
			write.setSelectedItem(old.getWriteView());
			notify.setSelectedItem(old.getNotifyView());
			acl.setText(old.getAcl());
		}
		JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));
		fields.add(new JLabel("Group:"));
		fields.add(name);
		fields.add(new JLabel("Security Level:"));
		fields.add(level);
		fields.add(new JLabel("Read View:"));
		fields.add(read);
		fields.add(new JLabel("Write View:"));
		fields.add(write);
		fields.add(new JLabel("Notification View:"));
		fields.add(notify);
		fields.add(new JLabel("ACL:"));
		fields.add(acl);
		getContentPane().add(fields);
		getContentPane().add(SnmpUserDialog.buttons(this), BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent e)
	{
		if(e.getActionCommand().equals("Cancel") || ok())
			dispose();
	}

	/** Puts the group in the table; false when its name is empty or holds a space. */
	boolean ok()
	{
		String groupName = name.getText().trim();
		if(groupName.length() == 0 || groupName.indexOf(' ') != -1)
		{
			JOptionPane.showMessageDialog(this, "Enter a group name without spaces.", getTitle(),
				JOptionPane.ERROR_MESSAGE);
			return false;
		}
		SnmpGroupEntry entry = new SnmpGroupEntry(SnmpService.group(groupName, (String)level.getSelectedItem(),
			(String)read.getSelectedItem(), (String)write.getSelectedItem(),
			(String)notify.getSelectedItem(), acl.getText().trim()));
		if(old == null)
			table.addRow(entry);
		else
			table.modifyRow(old, entry);
		return true;
	}
}
