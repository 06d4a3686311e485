/*
 * Pairs a name with a dotted numeric version and orders instances by comparing their numeric parts
 * in turn. Parts are parsed lazily and cached. Equality and hashing use the name and the raw
 * version string, while ordering ignores the name.
 */
package unnamed;

import java.util.StringTokenizer;

public class VersionNumber
    implements Comparable
{
	private String name;
	private String version;
	private int parts[] = null;

	protected int cachedHash = -1;

	public VersionNumber(String name, String version)
	{
		// Null inputs become an empty name and version 0, so later parsing and hashing never see
		// null.
		this.name = (name == null) ? "" : name;
		this.version = (version == null) ? "0" : version;
	}

	private int[] parseParts()
	{
		if (parts == null)
		{
			StringTokenizer st = new StringTokenizer(version, ".");
			parts = new int[st.countTokens()];
			// Example: 12.3.1 parses to {12, 3, 1}; a non-numeric part makes Integer.parseInt
			// throw NumberFormatException.
			for (int i = 0; st.hasMoreTokens(); i++)
				parts[i] = Integer.parseInt(st.nextToken());
		}
		return parts;
	}

	/**
	 * <b>Implements:</b> java.lang.Comparable.
	 */
	public int compareTo(Object o)
	{
		VersionNumber other = (VersionNumber) o;
		int myparts[] = parseParts();
		int theirparts[] = other.parseParts();
		int mylen = myparts.length;
		int theirlen = theirparts.length;
		int len = Math.min(mylen, theirlen);
		for (int i = 0; i < len; i++)
		{
			// The comparison is numeric, so 1.10 is greater than 1.9, with a difference of 1.
			int diff = (myparts[i] - theirparts[i]);
			if (diff != 0)
				return diff; // found differing part
		}
		// Example: 1.2 against 1.2.0 matches in two parts and returns 2 - 3 = -1.
		return mylen - theirlen; // common parts equal, the longer one is greater
	}

	/**
	 * Returns the name of this version.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * <b>Overrides:</b> Object.equals();
	 */
	public boolean equals(Object other)
	{
		if (other == null)
			return false;
		if (other == this)
			return true;
		if (!(other instanceof VersionNumber))
			return false;
		VersionNumber that = (VersionNumber) other;

		if (!name.equals(that.name))
			return false;
		if (!version.equals(that.version))
			return false;

		return true;
	}

	/**
	 * <b>Overrides:</b> Object.hashCode();
	 */
	public int hashCode()
	{
		if (cachedHash != -1)
			return cachedHash;

		cachedHash = ((37 * ((37 * 17) + name.hashCode()))
				+ version.hashCode());
		return cachedHash;
	}
}
