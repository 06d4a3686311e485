package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Equality and hashing depend only on the visible item names, so equal sets merge during the
 * cluster load.
 */
public abstract class AbstractItemSet implements VisibleItemsProvider
{

    private Set items;

    protected int cachedHash = -1;

    /**
     * Create an empty item set.
     */
    public AbstractItemSet()
    {
        // TreeSet keeps names sorted, and null names are rejected.
        this.items = new TreeSet();
    }


    /**
     * Add a new item to set.
     * 
     * @param item The item's name.
     */
    public void addItem( String item )
    {
        items.add( item );
        cachedHash = -1;
    }


    /**
     * Remove a menu item from this set.
     * 
     * @param item The name of the item to remove.
     */
    public void removeItem( String item )
    {
        items.remove( item );
        cachedHash = -1;
    }


    /**
     * This method retrieves the actual set of menu items.
     * 
     * @return Set of menu items.
     */
    public Set getVisibleItems()
    {
        // Read-only view; callers that need to change the result must copy it first.
        return Collections.unmodifiableSet( items );
    }


    public boolean equals( Object other )
    {
        if( other == null )
        {
            return false;
        }

        if( other == this )
        {
            return true;
        }

        if( ! ( other instanceof VisibleItemsProvider ) )
        {
            return false;
        }

        Set otherItems = ( ( VisibleItemsProvider ) other ).getVisibleItems();
        Set theseItems = this.getVisibleItems();

        if( ! theseItems.equals( otherItems ) )
        {
            return false;
        }

        return true;
    }


    public int hashCode()
    {
        // The hash is computed once until an item is added or removed; -1 means not yet computed.
        if( cachedHash != -1 )
        {
            return cachedHash;
        }

        cachedHash = 17;
        final int MULT = 37;
        // Subclasses overriding getVisibleItems change what is hashed.
        cachedHash = MULT * cachedHash + getVisibleItems().hashCode();
        return cachedHash;
    }
}
