package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The SNMP service of a device: reads the switch's community strings, views, groups and users
 * from its "snmp-server" configuration lines and changes them with configuration lines.
 * <p>
 * A group comes as SnmpGroup, with its security level "None", "Authenticate" or
 * "Privacy". A user comes as SnmpUser, with its authentication algorithm "MD5", "SHA" or
 * null, and its authentication and privacy passwords as keys.
 * <p>
 * The changes answer "OK", or the lines the switch refused.
 */
public class SnmpService implements ConfigurableInstance
{
	static final String[] LEVELS = {"None", "Authenticate", "Privacy"};
	static final String[] KEYWORDS = {"noauth", "auth", "priv"};

	private Device device;

	/** The service needs none of the program's settings. */
	public void setSettings(AppContext settings)
	{
	}

	public void setConfig(Device device)
	{
		this.device = device;
	}

	/** The "snmp-server community" lines, or the switch's one-line refusal of the read. */
	public String[] getCommunityStrings() throws CommandException
	{
		return read("community");
	}

	/** The names of the SNMP views. */
	public List getViews() throws CommandException
	{
		String[] lines = read("view");
		List names = new ArrayList();
		for(int i = 0 ; i < lines.length ; i++)
		{
			String[] t = lines[i].split(" +");
			if(lines[i].startsWith("snmp-server view ") && !names.contains(t[2]))
				names.add(t[2]);
		}
		return names;
	}

	/** The groups, as SnmpGroup. */
	public List getGroups() throws CommandException
	{
		String[] lines = read("group");
		List groups = new ArrayList();
		for(int i = 0 ; i < lines.length ; i++)
		{
			String[] t = lines[i].split(" +");
			if(lines[i].startsWith("snmp-server group ") && t.length > 4 && t[3].equals("v3"))
				groups.add(group(t[2], LEVELS[Arrays.asList(KEYWORDS).indexOf(t[4])],
					after(t, "read"), after(t, "write"), after(t, "notify"), after(t, "access")));
		}
		return groups;
	}

	/** The users, as SnmpUser. */
	public List getUsers() throws CommandException
	{
		String[] lines = read("user");
		List users = new ArrayList();
		for(int i = 0 ; i < lines.length ; i++)
		{
			String[] t = lines[i].split(" +");
			String auth = after(t, "auth");
			if(lines[i].startsWith("snmp-server user ") && t.length > 3)
				users.add(user(t[2], t[3], auth == null ? null : auth.toUpperCase(),
					auth == null ? null : t[Arrays.asList(t).indexOf("auth") + 2],
					after(t, "priv") == null ? null : t[Arrays.asList(t).indexOf("priv") + 2],
					after(t, "access")));
		}
		return users;
	}

	/**
	 * @param access "RO" or "RW"
	 * @param op "add" or "delete"
	 */
	public String updateCommunity(String community, String access, String op) throws CommandException
	{
		return send(op.equals("delete") ? "no snmp-server community " + community
			: "snmp-server community " + community + " " + access);
	}

	/** Creates or changes a group. */
	public String apply(SnmpGroup group) throws CommandException
	{
		return send("snmp-server group " + group.getGroupName() + " v3 " + group.getSecurityLevelKeyword()
			+ part("read", group.getReadView()) + part("write", group.getWriteView())
			+ part("notify", group.getNotifyView()) + part("access", group.getAcl()));
	}

	public String delete(SnmpGroup group) throws CommandException
	{
		return send("no snmp-server group " + group.getGroupName() + " v3 " + group.getSecurityLevelKeyword());
	}

	/** Creates or changes a user. */
	public String apply(SnmpUser user) throws CommandException
	{
		String auth = user.getAuthAlgorithm() == null ? ""
			: " auth " + user.getAuthAlgorithm().toLowerCase() + " " + user.getAuthKey()
				+ part("priv des56", user.getPrivKey());
		return send("snmp-server user " + user.getUserName() + " " + user.getGroupName() + " v3"
			+ auth + part("access", user.getAcl()));
	}

	public String delete(SnmpUser user) throws CommandException
	{
		return send("no snmp-server user " + user.getUserName() + " " + user.getGroupName() + " v3");
	}

	/** A group's SnmpGroup; a view or the ACL that is null or empty is not set. */
	static SnmpGroup group(String name, String level, String read, String write, String notify, String acl)
	{
		return new SnmpGroup(name, read, level, write, notify, acl, null);
	}

	/** A user's SnmpUser; an ACL or password that is null or empty is not set. */
	static SnmpUser user(String name, String group, String auth, String authPassword, String privPassword, String acl)
	{
		return new SnmpUser(name, acl, auth, group, authPassword, privPassword, null);
	}

	private String[] read(String what) throws CommandException
	{
		return device.exec("show running-config | include snmp-server " + what);
	}

	private String send(String line) throws CommandException
	{
		String[] answer = device.configure(line);
		return answer.length == 0 ? "OK" : String.join("\n", answer);
	}

	/** The word after the keyword, or null. */
	private static String after(String[] t, String keyword)
	{
		int i = Arrays.asList(t).indexOf(keyword);
		return i == -1 || i + 1 >= t.length ? null : t[i + 1];
	}

	private static String part(String keyword, String value)
	{
		return value == null || value.length() == 0 ? "" : " " + keyword + " " + value;
	}
}
