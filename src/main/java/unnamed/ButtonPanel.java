/*
 * Builds one component per entry of the port group and lays them out left to right in a single
 * row.
 */
package unnamed;

public class ButtonPanel extends ToolbarBase
{

    public ButtonPanel( PortGroup container, NodeKey key )
    {
    	super( container, key );
        x = 5;
        y = 0;
        
        gap = 2;

		components = new IconComponent[ container.size() ];

        int i;

        for( i = 0; i < container.size(); i++ )
        {
            components[ i ] = container.get( i ).build( key );
            
			components[ i ].setBounds( x, y, components[ i ].width, 
			    components[ i ].height );
            // Each component starts where the last one ended plus the gap. Widths 20 and 30 put
            // the components at x 5 and x 27.
            x = x + components[ i ].width + gap;
            components[ i ].setBackground( background );
            add( components[ i ] );

        }

    }
   
}
