package unnamed;

import java.util.Set;

/**
 * Narrows the feature set descriptor's visible items by removing nine fixed names from the set the
 * superclass returns. That set is changed in place and returned.
 */
public class SpecialItemFilter
	extends FeatureSetDescriptor
{
	public SpecialItemFilter( Device device )
	{
		super( device );
	}
	
	
	public Set getVisibleItems()
	{
		Set items = super.getVisibleItems();
		items.remove( "unnamed.QosMapsMenu" );
		items.remove( "aht" );
		items.remove( "agi" );
		items.remove( "unnamed.AvvidVoiceMenu" );
		items.remove( "unnamed.AvvidVideoMenu" );
		items.remove( "ael" );
		items.remove( "unnamed.SecurityWizardMenu" );
		items.remove( "afi" );
		items.remove( "afh" );
		return items;
	}
}
