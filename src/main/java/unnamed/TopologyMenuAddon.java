package unnamed;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * The topology's item, shared by the menus it is added to.
 */
public class TopologyMenuAddon extends JMenuItem
{
    private AppContext context;

    public TopologyMenuAddon( AppContext context )
    {
        super( "Topology" );
        this.context = context;
    }

    public void addTo( JComponent menu )
    {
        menu.add( this );
    }

    public void removeFrom( JComponent menu )
    {
        menu.remove( this );
    }
}
