package unnamed;

/**
 * A row of the users table: a user as the SNMP service gives it (see a).
 */
public class SnmpUserEntry extends TableRow
{
	private final SnmpHostInfo hostInfo;

	public SnmpUserEntry(SnmpHostInfo hostInfo)
	{
		super(new String[] {hostInfo.getHostName(), hostInfo.getCommunity(),
			hostInfo.getPort() == null ? "None" : hostInfo.getPort(), hostInfo.getIpAddress()});
		this.hostInfo = hostInfo;
	}

	public SnmpHostInfo getHostInfo()
	{
		return hostInfo;
	}

	public String getUserName()
	{
		return hostInfo.getHostName();
	}

	public String getGroupName()
	{
		return hostInfo.getCommunity();
	}
}
