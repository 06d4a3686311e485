/*
 * Extends the cluster-aware item set with five fixed names, then adjusts the visible set according
 * to the device's software version string.
 */
package unnamed;

import java.util.Set;

public class ClusterItemFilter
	extends ClusterAwareCommands
{
	public ClusterItemFilter( Device device )
	{
		super( device );
		addClusterItems();
	}
	
	
	private void addClusterItems()
	{
		addItem( "unnamed.ManagementVlanMenu" );
		addItem( "akt" );
		addItem( "unnamed.EtherChannelsMenu" );
		addItem( "ahn" );
		addItem( "ahe" );
	}
	
	
	public Set getVisibleItems()
	{
		// The set returned by the superclass is changed in place and returned, so both rules below
		// act on that same object.
		Set items = super.getVisibleItems();
		String version = device.getSoftwareVersion();
		// A version string containing neither "SA" nor "XP" gains two items.
		if( version.indexOf( "SA" ) == -1 && version.indexOf( "XP" ) == -1 )
		{
			items.add( "afx" );
			items.add( "unnamed.AvvidVoiceMenu" );
		}
		
		// An unsupported device whose version string contains any of the four markers loses "agf".
		if( device.getDeviceInfo().isSupported() == false &&
			( version.indexOf( "XP" ) != -1 ||
			  version.indexOf( "XU" ) != -1 ||
			  version.indexOf( "XW" ) != -1 ||
			  version.indexOf( "WC(1)" ) != -1
			)
		  )
		{
			items.remove( "agf" );
		}
		return items;
	}
}
