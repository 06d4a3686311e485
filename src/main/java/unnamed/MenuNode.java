package unnamed;

import java.awt.Component;

/**
 * A leaf of the menu tree: one menu entry. Its item state is the page the entry opened, kept
 * until the page's window is dismissed.
 */
public class MenuNode extends TreeNode
{
    private MenuEntry entry;
    private ConfigPlugin plugin;
    private MenuGroup group;
    private int repeats;

    public MenuNode( MenuEntry entry )
    {
        super( entry.getItems() == null || entry.getItems().length == 0
            ? new VersionNumber( "", "0" ) : entry.getItems()[ entry.getItems().length - 1 ] );
        this.entry = entry;
    }

    public MenuEntry getMenuEntry()
    {
        return entry;
    }

    /**
     * Hand this node to a menu builder as an item.
     */
    public void setParent( MenuListener builder )
    {
        builder.addItem( this );
    }

    public void setGroup( MenuGroup group )
    {
        this.group = group;
    }

    /**
     * Count one more item set that offers this entry.
     */
    public void incrementRepeats()
    {
        repeats++;
    }

    public int getRepeats()
    {
        return repeats;
    }

    public boolean isPluginEnabled()
    {
        return entry.isEnabled();
    }

    public ConfigPlugin getPlugin()
    {
        return plugin;
    }

    public void setPlugin( ConfigPlugin plugin )
    {
        this.plugin = plugin;
    }

    /**
     * Set the title of the entry's open page.
     */
    public void setLabel( String label )
    {
        if( plugin != null )
        {
            plugin.setTitle( label );
        }
    }

    /**
     * Chosen from a menu: launched through the menu manager, which holds launches back while the
     * menus are suspended.
     */
    public void execute( AppContext context )
    {
        context.getMenuManager().launch( entry.getClass().getName() );
    }

    /**
     * Open the entry's page in a window, or bring its open page to the front.
     */
    public void attach( AppContext context )
    {
        if( plugin != null )
        {
            plugin.toFront();
            return;
        }

        try
        {
            // Pages have a public constructor that takes the context.
            Component page = ( Component ) Class.forName( entry.getTarget() )
                .getConstructor( new Class[] { AppContext.class } )
                .newInstance( new Object[] { context } );
            String title = getItemName();
            if( title.endsWith( "..." ) )
            {
                title = title.substring( 0, title.length() - 3 );
            }
            plugin = new ConfigPlugin( context, title, page, new ClearingListener( this ) );
        }

        catch( Exception exc )
        {
            exc.printStackTrace();
        }
    }
}
