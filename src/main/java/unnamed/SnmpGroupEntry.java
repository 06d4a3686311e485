package unnamed;

/**
 * A row of the groups table: a group as the SNMP service gives it (see SnmpService).
 */
public class SnmpGroupEntry extends TableRow
{
	private final SnmpGroup group;

	public SnmpGroupEntry(SnmpGroup group)
	{
		super(new String[] {group.getGroupName(), group.getSecurityLevel(),
			group.getReadView(), group.getWriteView(),
			group.getNotifyView(), group.getAcl()});
		this.group = group;
	}

	public SnmpGroup getGroup()
	{
		return group;
	}

	public String getGroupName()
	{
		return group.getGroupName();
	}

	public String getReadView()
	{
		return group.getReadView();
	}

	public String getWriteView()
	{
		return group.getWriteView();
	}

	public String getNotifyView()
	{
		return group.getNotifyView();
	}

	public String getAcl()
	{
		return group.getAcl();
	}
}
