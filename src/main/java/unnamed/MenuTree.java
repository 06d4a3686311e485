/*
 * Holds the menu hierarchy and an index from item name to its MenuNode. addItemsFrom instantiates
 * each visible item name as a MenuEntry class and inserts it under a path of parent nodes shared
 * by name. The lookup methods then route launches, labels and plugin state through the index.
 * reset starts both the tree and the index afresh.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MenuTree
{

    private AppContext session;
    private TreeNode root;
    private Map itemsByName;

    
    public MenuTree( AppContext session )
    {
    	this.session = session;
        root = new TreeNode( new VersionNumber( "Root Node", "000" ) );
        itemsByName = new HashMap();
    }
    
    
    /**
     * Replaces the root and index rather than clearing them, so nodes obtained earlier stay with
     * the old tree.
     */
    public void reset()
    {
        root = new TreeNode( new VersionNumber( "Root Node", "000" ) );
        itemsByName = new HashMap();
    }

    private TreeNode insertItem( MenuEntry entry )
    {
        if( entry == null )
        {
            return null;
        }

        VersionNumber[] elements = entry.getItems();

        // An entry without a path gets a node that is indexed but never attached under the root.
        if( elements == null || elements.length == 0 )
        {
            return new MenuNode( entry );
        }

        TreeNode parent = root;

        // Every element but the last names a parent level. For Device, QoS, Maps... the loop
        // reaches or creates Device and then QoS, and the entry's node goes under QoS.
        for( int i = 0; i < ( elements.length - 1 ); i++ )
        {
            parent = findOrAddNode( parent, elements[ i ] );
        }

        // The entry gets a node of its own: a leaf or menu of that name already there belongs to
        // another entry, and this entry's name must not lead to it.
        TreeNode child = new MenuNode( entry );
        child.setParent( parent );

        return child;
    }


    /**
     * Reuses a child with the same name, so entries with a common path prefix share parent nodes;
     * otherwise a new child is created and attached.
     */
    private TreeNode findOrAddNode( TreeNode parent, VersionNumber item )
    {
        TreeNode child = findChild( parent, item.getName() );

        if( child == null )
        {
            child = new TreeNode( item );
            child.setParent( parent );
        }

        return child;
    }


    /**
     * Linear search by name. A null parent or child set yields null, and the first match wins.
     */
    private TreeNode findChild( TreeNode parent, String name )
    {
        if( parent == null )
        {
            return null;
        }

        Set children = parent.getChildren();

        if( children == null )
        {
            return null;
        }

        Iterator itr = children.iterator();

        while( itr.hasNext() )
        {
            TreeNode child = ( TreeNode ) itr.next();

            if( child.getItemName().equals( name ) )
            {
                return child;
            }
        }

        return null;
    }


    public void addItemsFrom( VisibleItemsProvider set )
    {
        if( set == null )
        {
            return;
        }

        Set items = set.getVisibleItems();
        Iterator itemNames = items.iterator();
        
        while( itemNames.hasNext() )
        {
            String name = ( String ) itemNames.next();
            // A name already indexed only increments its node's repeat count, so its entry class
            // is not instantiated again.
            MenuNode node = ( MenuNode ) itemsByName.get( name );

			if( node != null )
			{
				node.incrementRepeats();
				continue;
			}
			
            try
            {
                // Item names are class names of menu entries
                Class entryType = Class.forName( name );
                MenuEntry entry = ( MenuEntry ) entryType.newInstance();

                // An entry that does not match the session is not indexed, so the same name is
                // tried again if another set lists it.
                if( ! entry.matches( session ) )
                {
                    continue;
                }

                itemsByName.put( name, insertItem( entry ) );
            }

            catch( Throwable exc )
            {
                // Catching Throwable also covers the NoClassDefFoundError that entry constructors
                // throw for a missing target, and a failed cast to MenuEntry. The item is skipped
                // and the loop goes on.
                System.err.println( "Menu item object not created for:" + name );
                exc.printStackTrace();
            }

        }
    }
    
    
    public TreeNode getRoot()
    {
    	return root;
    }
	
	
    /**
     * Returns the indexed nodes that the filter accepts, in HashMap iteration order, which is
     * unspecified. After reset the result is empty.
     */
    public List filter( ItemFilter filter )
	{
		Iterator itr = itemsByName.values().iterator();
		List filtered = new ArrayList();
		
		while( itr.hasNext() )
		{
			MenuNode node = ( MenuNode ) itr.next();
			
			if( filter.accepts( node ) )
			{
				filtered.add( node );
			}
		}
		
		return filtered;
	}
	
	
	/**
	 * An unknown name does nothing here, as in setLabel and setItemState; for such a name,
	 * isActive returns false and getItemState returns null.
	 */
	public void attach( AppContext session, String itemName )
	{
		MenuNode node = ( MenuNode ) itemsByName.get( itemName );
		
		if( node == null )
		{
			return;
		}

		node.attach( session );
	}
	
	
	public boolean isActive( String name )
	{
		MenuNode node = ( MenuNode ) itemsByName.get( name );
			
		if( node == null )
		{
			return false;
		}
	
		return node.isPluginEnabled();
	}
	
	
	public void setLabel( String name, String label )
	{
		MenuNode node = ( MenuNode ) itemsByName.get( name );
		
		if( node == null )
		{
			return;
		}
		
		node.setLabel( label );
	}
	
	
	public ConfigPlugin getItemState( String name )
	{
		MenuNode node = ( MenuNode ) itemsByName.get( name );

		if( node == null )
		{
			return null;
		}

		return node.getPlugin();
	}
	
	
	public void setItemState( String item, ConfigPlugin plugin )
	{
		MenuNode node = ( MenuNode ) itemsByName.get( item );
				
		if( node == null )
		{
		    return;
		}
				
		node.setPlugin( plugin );
	}
}
