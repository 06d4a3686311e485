package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The devices of a selection and the selected items of each, in the order of the selection. An
 * item is a port (DeviceInfo) or a whole device.
 */
public class DeviceListBuilder
{
    private Map itemsByDevice = new LinkedHashMap();

    public DeviceListBuilder( List items )
    {
        for( int i = 0; i < items.size(); i++ )
        {
            Object item = items.get( i );
            Device device = item instanceof DeviceInfo ? ( ( DeviceInfo ) item ).device : ( Device ) item;
            List list = ( List ) itemsByDevice.get( device );
            if( list == null )
            {
                list = new ArrayList();
                itemsByDevice.put( device, list );
            }
            list.add( item );
        }
    }

    public List getDevices()
    {
        return new ArrayList( itemsByDevice.keySet() );
    }

    public Device getFirstDevice()
    {
        return ( Device ) getDevices().get( 0 );
    }

    public List getItemsOf( Device device )
    {
        return ( List ) itemsByDevice.get( device );
    }
}
