package unnamed;

/**
 * A row of the groups table: a group as the SNMP service gives it (see SnmpService).
 */
public class SnmpGroupEntry extends TableRow
{
	private final SnmpV3Credentials credentials;

	public SnmpGroupEntry(SnmpV3Credentials credentials)
	{
		super(new String[] {credentials.getGroupName(), credentials.getSecurityLevel(),
			credentials.getReadView(), credentials.getWriteView(),
			credentials.getNotifyView(), credentials.getAcl()});
		this.credentials = credentials;
	}

	public SnmpV3Credentials getCredentials()
	{
		return credentials;
	}

	public String getGroupName()
	{
		return credentials.getGroupName();
	}

	public String getReadView()
	{
		return credentials.getReadView();
	}

	public String getWriteView()
	{
		return credentials.getWriteView();
	}

	public String getNotifyView()
	{
		return credentials.getNotifyView();
	}

	public String getAcl()
	{
		return credentials.getAcl();
	}
}
