/*
 * Contract for menu builders: adding groups and items, rebuilding, and setup and teardown hooks.
 */
package unnamed;

public interface MenuListener
{

    public abstract void addGroup(TreeNode group);

    public abstract void addItem(MenuNode menuNode);

    public abstract void rebuild();

    public abstract void initialize();

    public abstract void teardown();
}
