package unnamed;

public class ButtonPanel extends ToolbarBase
{

    /**
     * Lays buttons out left to right from x 5. With widths of 20 and a gap of 2, they start at 5,
     * 27 and 49.
     */
    public ButtonPanel( Container2 container, NodeKey key )
    {
    	super( container, key );
        x = 5;
        y = 0;
        
        gap = 2;

		buttons = new Node[ container.getButtonCount() ];

        int i;

        for( i = 0; i < container.getButtonCount(); i++ )
        {
            buttons[ i ] = container.getButton( i ).createNode( key );
            
			buttons[ i ].setBounds( x, y, ( ( Node ) buttons[ i ] ).width, 
			    ( ( Node ) buttons[ i ] ).height );
            x = x + ( ( Node ) buttons[ i ] ).width + gap;
            buttons[ i ].setBackground( background );
            add( buttons[ i ] );

        }

    }
   
}
