/*
 * Decides which of six fixed item names apply to the devices in the session's device source.
 * getVisibleItems filters the stored items with matches. A device without vbn passes only "afn",
 * and an item with a mapped name passes only when the device's own item set shows that name. With
 * several devices only "afn" can survive, and only if every device passes it.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceItemSet extends AbstractItemSet
{

    private AppContext session;
    /**
     * Maps an item to the name that the device's item set must contain for the item to be shown.
     * Items absent from the map need no such check.
     */
    private Map replacements;

    
    public DeviceItemSet( AppContext session )
    {
        this.session = session;
        
        replacements = new HashMap();
		replacements.put( "agn", "agf" );
        replacements.put( "aml", "aee" );
        replacements.put( "aho", "ahj" );
        replacements.put( "unnamed.BandwidthGraphsOnlyMenu", "unnamed.BandwidthGraphsMenu" );
        replacements.put( "afn", "amc" );
    
        addItem( "agn" );
        addItem( "aml" );
        addItem( "aho" );
        addItem( "afn" );
        addItem( "unnamed.BandwidthGraphsOnlyMenu" );
        addItem( "agz" );
    }
    
    
    public Set getVisibleItems()
    {
        Set targetSet = new HashSet();
        List list = new DeviceListBuilder( session.getDeviceSource() )
            .getDevices();

        // With more than one device, the stored items are ignored. For example, two devices that
        // both lack vbn still yield {"afn"}, because it is the admin item. The result is empty if
        // "amc" is missing from either device's set.
        if( list.size() > 1 )
        {
            if( allMatch( "afn", list ) )
            {
                targetSet.add( "afn" );
            }
            
            return targetSet;
        }

        Iterator itr = super.getVisibleItems().iterator();
        Device dev = ( Device ) list.get( 0 );
        
        while( itr.hasNext() )
        {
            String name = ( String ) itr.next();
            
            if( matches( name, dev ) )
            {
                targetSet.add( name );
            }
        }
        
        return targetSet;
    }


    private boolean allMatch( String item, List devices )
    {
        int i;

        for( i = 0; i < devices.size(); i++ )
        {
            if( ! matches( item, ( Device ) devices.get( i ) ) )
            {
                return false;
            }
        }

        return true;
    }
    
    
    private boolean matches( String item, Device dev )
    {
        if( dev.hasVbn() == false && ! isAdminItem( item ) )
        {
            return false;
        }
        
        String replacement = ( String ) replacements.get( item );

        if( replacement == null )
        {
            return true;
        }

        // The item is only shown when the device offers its mapped item
        if( ! dev.getItemSet().getVisibleItems().contains( replacement ) )
        {
            return false;
        }
    
        return true;
    }
    
    
    private boolean isAdminItem( String item )
    {
        if( item.equals( "afn" ) )
        {
            return true;
        }
        
        return false;
    }
}
