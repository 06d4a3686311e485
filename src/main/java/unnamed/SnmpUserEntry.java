package unnamed;

/**
 * A row of the users table: a user as the SNMP service gives it (see SnmpService).
 */
public class SnmpUserEntry extends TableRow
{
	private final SnmpUser user;

	public SnmpUserEntry(SnmpUser user)
	{
		super(new String[] {user.getUserName(), user.getGroupName(),
			user.getAuthAlgorithm() == null ? "None" : user.getAuthAlgorithm(), user.getAcl()});
		this.user = user;
	}

	public SnmpUser getUser()
	{
		return user;
	}

	public String getUserName()
	{
		return user.getUserName();
	}

	public String getGroupName()
	{
		return user.getGroupName();
	}
}
