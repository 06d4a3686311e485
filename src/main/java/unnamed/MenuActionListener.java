package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MenuActionListener implements ActionListener
{
    AppContext context;
    MenuNode menuItem;

    public MenuActionListener(AppContext arg, MenuNode menunode)
    {
        menuItem = menunode;
        context = arg;
    }

    /**
     * Does nothing when no node was given; otherwise runs the node with the stored context.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        if(menuItem == null)
            return;
        menuItem.execute(context);
    }

}
