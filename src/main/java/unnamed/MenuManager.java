package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MenuManager
{

    private AppContext session;  /** Reference to the application context. */
    private MenuTree menuTree;
    private ListenerRegistry listeners;
    private ModuleList menuFilter;
    private boolean launched = false;
    private List pendingLaunches;
    private List items;
    private MenuListener menuView = null;
    private boolean suspended = false;
    private String suspendReason = null;
    
    protected static Logger log = Logger.getLogger( 2 );

    /**
     * Create the menu manager object.
     * @param session The application context to use.
     */
    public MenuManager( AppContext session )
    {
        this.session = session;
        pendingLaunches = new ArrayList();
        listeners = new ListenerRegistry();
        menuTree = new MenuTree( session );
        items = new ArrayList();
        menuFilter = new ModuleList();
        menuTree.filter( menuFilter );
        menuView = new MainMenuBar( session, menuTree );
        session.register( this );
        menuView.rebuild();
        menuView.initialize();
    }

    
    /**
     * Provide access to the listener registry.
     */
    public ListenerRegistry getListeners()
    {
        return listeners;
    }

    
    /**
     * Launch the program corresponding to the menu item of the clicked
     * component.
     *
     * @param name The name of the menu item.
     */
    public synchronized void launch( String name )
    {
        // While suspended, every launch request is dropped rather than queued, so nothing
        // requested now runs after resume. A null reason drops it silently.
        if( suspended == true )
        {
            if( suspendReason != null )
            {
                DialogUtil.showMessage( session.getFrame(), "", suspendReason );
            }

            return;
        }
         
        
        // If we have yet to be launched then don't launch anything
        if( launched == false )
        {
            pendingLaunches.add( name );
            return;
        }

        if( menuTree == null )
        {
            log.debug( "Launch called for:" + name );
            return;
        }
        
        menuTree.attach( session, name );

    }

    
    /**
     * Set the label for a launched item.
     *
     * @param name The name of the menu item plugin.
     * @param label The new label.
     */
    public synchronized void close( String name, String label )
    {
        if( menuTree == null )
        {
            log.debug( "Close called for:" + name );
            return;
        }       
        menuTree.setLabel( name, label );
    }


    /**
     * Rebuild the menus from the current cluster data and run the
     * launches that were requested meanwhile.
     */
     
    public synchronized void refresh()
    {
        // Cleared first so launches arriving during the rebuild are queued instead of attaching to
        // a half-built tree.
        launched = false;
        List list = loadClusterItems();
        // The tree is emptied before the filter runs, so the filter sees no items here and its
        // result is discarded.
        menuTree.reset();
        menuTree.filter( menuFilter );
        int size = list.size();
        
        for( int i = 0;i < size;++i )
        {
            VisibleItemsProvider itemSet = ( VisibleItemsProvider ) list.get( i );
            menuTree.addItemsFrom( itemSet );
        }
        
        
        menuView.rebuild();
        menuView.teardown();
        
        // Must be set before the replay below, otherwise each replayed launch would add itself
        // back to the pending list.
        launched = true;
        
        if( pendingLaunches.size() > 0 )
        {
            // The size is read on every pass; replayed launches cannot append while launched is
            // true, so the loop ends.
            for( int i = 0; i < pendingLaunches.size(); i++ )
            {
                launch( ( String ) pendingLaunches.get( i ) );
            }
    
            pendingLaunches.clear();
        }
    }
    
    
    /**
     * Collects each distinct item set across all devices, using AbstractItemSet equality, so
     * devices with identical items contribute once. A failed read yields an empty list and thus an
     * empty menu.
     */
    private List loadClusterItems()
    {
        ClusterData data;
        
        try
        {        
            data = ( ClusterData ) session.getPoller()
            .get( "clusterdata" );
        }
        
        catch( ClusterException exc )
        {
            exc.printStackTrace();
            return Collections.EMPTY_LIST;
        }
        
        List items = new ArrayList();
        List alldevices = data.getDevices();
        
        Iterator itr = alldevices.iterator();
        while( itr.hasNext() )
        {
            Device dev = ( Device ) itr.next();
            VisibleItemsProvider gInfo = dev.getItemSet();
    
            // contains uses equals, so two devices offering the same visible items count as one
            // set.
            if( ! items.contains( gInfo ))
            {
                items.add( gInfo );
            }
        }
        
        return items;
    }

    
    /**
     * Is this menu entry available.
     *
     * @param name The name of the menu item plugin.
     * @return the enable state.  
     */
    public synchronized boolean isAvailable( String name )
    {
        if( menuTree == null )
        {
            return false;
        }

        return menuTree.isActive( name ); 
    }
    

    /**
     * Get the current state of the menu entry.
     *
     * @param name The name of the menu item plugin.
     * @return The plugin of the menu item, or null if there is none.
     */
    public synchronized ConfigPlugin getItemState( String name )
    {    
        if( menuTree == null )
        {
            return null;
        }

        return menuTree.getItemState( name );    
    }
   
    
    public synchronized void setItemState( String name, ConfigPlugin state )
    {
        if( menuTree == null )
        {
            return;
        }

        menuTree.setItemState( name, state );
    }

    
    /**
     * Turn menu items off until we resume.
     */
    public synchronized void suspend( String reason )
    {
        suspended = true;
        suspendReason = reason;
    }
    
    /**
     * Turn menu items on.
     */
    public synchronized void resume()
    {
        suspended = false;
        suspendReason = null;
    }    
}
