/*
 * Base for separator entries: each is hidden from construction on, and isEnabled returns false
 * whatever setEnabled was given.
 */
package unnamed;

public abstract class SeparatedMenuModule extends MenuEntry
{
    public SeparatedMenuModule()
    {
        setVisible(false);
    }

    public boolean isEnabled()
    {
        return false;
    }
}
