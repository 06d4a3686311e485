package unnamed;

import javax.swing.KeyStroke;

/**
 * A menu entry: its menu path, the page class it opens, and its optional toolbar entry.
 * Subclasses set these in their no-argument constructor.
 */
public class MenuEntry
{
    private String target;
    private VersionNumber[] items;
    private VersionNumber item;
    private String entryName;
    private int priority;
    private String keyStroke;
    private boolean enabled = true;
    private boolean visible = true;

    /**
     * Set the menu path and the page the entry opens.
     *
     * @param target The class name of the page.
     * @param items The menu path, each element with its order key.
     */
    public void setEntries( String target, VersionNumber[] items )
    {
        this.target = target;
        this.items = items;
    }

    /**
     * Set the toolbar entry.
     *
     * @param item The toolbar order key.
     * @param entryName The image of the button.
     */
    public void addEntry( VersionNumber item, String entryName )
    {
        this.item = item;
        this.entryName = entryName;
    }

    public void setPriority( int priority )
    {
        this.priority = priority;
    }

    public void setKeyStroke( String keyStroke )
    {
        this.keyStroke = keyStroke;
    }

    public void setEnabled( boolean enabled )
    {
        this.enabled = enabled;
    }

    public void setVisible( boolean visible )
    {
        this.visible = visible;
    }

    public String getTarget()
    {
        return target;
    }

    public VersionNumber[] getItems()
    {
        return items;
    }

    public VersionNumber getItem()
    {
        return item;
    }

    public String getEntryName()
    {
        return entryName;
    }

    public boolean hasItem()
    {
        return item != null;
    }

    /**
     * True when the last element of the menu path has no label.
     */
    public boolean isLabelEmpty()
    {
        return items != null && items.length > 0
            && items[ items.length - 1 ].getName().length() == 0;
    }

    public KeyStroke getKeyStroke()
    {
        return keyStroke == null ? null : KeyStroke.getKeyStroke( keyStroke );
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public boolean isVisible()
    {
        return visible;
    }

    /**
     * Does this entry apply to the session.
     */
    public boolean matches( AppContext session )
    {
        return true;
    }

    public PriorityGroup getPriorityGroup()
    {
        return new PriorityGroup( priority );
    }

    /**
     * The priority of an entry; priority 0 applies to no role.
     */
    public static class PriorityGroup
    {
        private int priority;

        PriorityGroup( int priority )
        {
            this.priority = priority;
        }

        public boolean appliesTo( int role )
        {
            return priority != 0 && role >= priority;
        }
    }
}
