package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Supplies the Swing parts for the shared menu builder: a JMenuBar as container, a
 * MenuActionListener per node, and a MenuBuilder as visitor. initialize installs the menu bar and
 * toolbar into the frame's root pane, then teardown revalidates and repaints both.
 */
public class MainMenuBar extends AbstractMenuBuilder
{

    /**
     * Create the menu bar manager.
     *
     * @param context A valid AppContext.
     * @param tree The menu tree representation of menu items.
     */
    public MainMenuBar( AppContext context, MenuTree tree )
    {
        super( context, tree );
        menuVisitor = new MenuBuilder( context );
    }
	
    
    protected JComponent createContainer()
    {
    	return new JMenuBar();
    }
    
    protected ActionListener createButtonListener( MenuNode node )
    {
    	return new MenuActionListener( context, node );
    }
    
    public void initialize()
    {
		// Off the event dispatch thread, the work is queued through invokeLater and this call
		// returns at once, so the root pane is changed only on that thread.
		if( ! SwingUtilities.isEventDispatchThread() )
		{
			try
			{
				SwingUtilities.invokeLater( new FunctionRunnableTask( this ) );
			}
			
			catch( Exception exc )
			{
				exc.printStackTrace();
			}
			
			return;
		}
		
		JRootPane pane = context.getFrame().getRootPane();
		pane.setJMenuBar( ( JMenuBar ) menuContainer );
		pane.getContentPane().add( toolBar, BorderLayout.NORTH );
		teardown();
	}

	
	public void teardown()
	{
		menuContainer.revalidate();
		menuContainer.repaint();
		
		toolBar.revalidate();
		toolBar.repaint();
	}
}
