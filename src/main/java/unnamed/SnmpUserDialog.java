package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Creates a user in the users table, or modifies its selected user. A privacy password can be
 * given only on a device with the crypto feature.
 */
public class SnmpUserDialog extends JDialog implements ActionListener
{
	final JTextField name = new JTextField(15);
	final JComboBox group;
	final JComboBox auth = new JComboBox(new String[] {"None", "MD5", "SHA"});
	final JPasswordField authPassword = new JPasswordField(15);
	final JPasswordField privPassword = new JPasswordField(15);
	final JTextField acl = new JTextField(5);
	private final DataTable table;
	/** The row modified, or null to create one. */
	private final SnmpUserEntry old;

	/**
	 * @param context the program's context (the dialog needs nothing of it)
	 * @param groups the names of the groups
	 * @param crypto whether the device has the crypto feature
	 */
	public SnmpUserDialog(SnmpPage page, AppContext context, DataTable table, boolean modify,
		List groups, boolean crypto)
	{
		super(JOptionPane.getFrameForComponent(page), modify ? "Modify SNMP User" : "Create SNMP User", true);
		this.table = table;
		old = modify ? (SnmpUserEntry)table.getSelectedRows().get(0) : null;
		group = new JComboBox(groups.toArray());
		privPassword.setEnabled(crypto);
		if(old != null)
		{
			name.setText(old.getUserName());
			name.setEditable(false);
			group.setSelectedItem(old.getGroupName());
			auth.setSelectedItem(old.getUser().getAuthAlgorithm() == null ? "None" : old.getUser().getAuthAlgorithm());
			acl.setText(old.getUser().getAcl());
		}
		JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));
		fields.add(new JLabel("User:"));
		fields.add(name);
		fields.add(new JLabel("Group:"));
		fields.add(group);
		fields.add(new JLabel("Authentication Algorithm:"));
		fields.add(auth);
		fields.add(new JLabel("Authentication Password:"));
		fields.add(authPassword);
		fields.add(new JLabel("Privacy (DES) Password:"));
		fields.add(privPassword);
		fields.add(new JLabel("ACL:"));
		fields.add(acl);
		getContentPane().add(fields);
		getContentPane().add(buttons(this), BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent e)
	{
		if(e.getActionCommand().equals("Cancel") || ok())
			dispose();
	}

	/**
	 * Puts the user in the table; false when its name is empty or holds a space, or an
	 * authentication algorithm has no password.
	 */
	boolean ok()
	{
		String userName = name.getText().trim();
		String alg = auth.getSelectedItem().equals("None") ? null : (String)auth.getSelectedItem();
		String pass = new String(authPassword.getPassword());
		if(userName.length() == 0 || userName.indexOf(' ') != -1 || alg != null && pass.length() == 0)
		{
			JOptionPane.showMessageDialog(this,
				"Enter a user name without spaces, and the password of its authentication.",
				getTitle(), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		SnmpUserEntry entry = new SnmpUserEntry(SnmpService.user(userName, (String)group.getSelectedItem(), alg,
			pass, alg == null ? null : new String(privPassword.getPassword()), acl.getText().trim()));
		if(old == null)
			table.addRow(entry);
		else
			table.modifyRow(old, entry);
		return true;
	}

	/** The OK and Cancel buttons of a dialog. */
	static JPanel buttons(ActionListener dialog)
	{
		JPanel buttons = new JPanel();
		String[] names = {"OK", "Cancel"};
		for(int i = 0 ; i < names.length ; i++)
		{
			JButton b = new JButton(names[i]);
			b.addActionListener(dialog);
			buttons.add(b);
		}
		return buttons;
	}
}
