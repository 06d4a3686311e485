package unnamed;

/**
 * A row of the users table: a user as the SNMP service gives it (see SnmpService).
 */
public class SnmpUserEntry extends TableRow
{
	private final SnmpHostInfo hostInfo;

	public SnmpUserEntry(SnmpHostInfo hostInfo)
	{
		super(new String[] {hostInfo.getUserName(), hostInfo.getGroupName(),
			hostInfo.getAuthAlgorithm() == null ? "None" : hostInfo.getAuthAlgorithm(), hostInfo.getAcl()});
		this.hostInfo = hostInfo;
	}

	public SnmpHostInfo getHostInfo()
	{
		return hostInfo;
	}

	public String getUserName()
	{
		return hostInfo.getUserName();
	}

	public String getGroupName()
	{
		return hostInfo.getGroupName();
	}
}
