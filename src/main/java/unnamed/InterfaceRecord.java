/*
 * Plain holder of priority, title, hint, path and command fields, with no behavior.
 */
package unnamed;

class InterfaceRecord
{
	public int priority;
	public String title;
	public String hint;
	public String path;
	public String command;
}
