package unnamed;

import java.text.ParseException;

/**
 * A community string with its access, "RO" or "RW". Strings with the same text are equal,
 * whatever their access.
 */
public class CommunityString extends TableRow
{
	private final String community;

	public CommunityString(String community, boolean readOnly)
	{
		super(new String[] {community, readOnly ? "RO" : "RW"});
		this.community = community;
	}

	/** Reads a line of the switch's text: "snmp-server community NAME RO|RW [ACL]". */
	public CommunityString(String line) throws ParseException
	{
		this(parse(line)[2], parse(line)[3].equals("RO"));
	}

	private static String[] parse(String line) throws ParseException
	{
		String[] t = line.trim().split(" +");
		if(t.length < 4 || !line.startsWith("snmp-server community ") ||
			!(t[3].equals("RO") || t[3].equals("RW")))
			throw new ParseException(line, 0);
		return t;
	}

	public String getCommunity()
	{
		return community;
	}

	/** "RO" or "RW". */
	public String getAccess()
	{
		return values[1];
	}

	public boolean equals(Object o)
	{
		return o instanceof CommunityString && ((CommunityString)o).community.equals(community);
	}

	public int hashCode()
	{
		return community.hashCode();
	}
}
