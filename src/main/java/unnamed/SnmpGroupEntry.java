package unnamed;

/**
 * A row of the groups table: a group as the SNMP service gives it (see a).
 */
public class SnmpGroupEntry extends TableRow
{
	private final SnmpV3Credentials credentials;

	public SnmpGroupEntry(SnmpV3Credentials credentials)
	{
		super(new String[] {credentials.getUserName(), credentials.getSecurityLevel(),
			credentials.getAuthAlgorithm(), credentials.getEngineId(),
			credentials.getPrivAlgorithm(), credentials.getAuthPassword()});
		this.credentials = credentials;
	}

	public SnmpV3Credentials getCredentials()
	{
		return credentials;
	}

	public String getGroupName()
	{
		return credentials.getUserName();
	}

	public String getReadView()
	{
		return credentials.getAuthAlgorithm();
	}

	public String getWriteView()
	{
		return credentials.getEngineId();
	}

	public String getNotifyView()
	{
		return credentials.getPrivAlgorithm();
	}

	public String getAcl()
	{
		return credentials.getAuthPassword();
	}
}
