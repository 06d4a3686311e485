/*
 * Runs a menu node's action with the stored application context when the bound Swing control
 * fires; a null node turns the event into a no-op.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MenuActionListener implements ActionListener
{
    AppContext context;
    MenuNode menuItem;

    public MenuActionListener(AppContext context, MenuNode node)
    {
        menuItem = node;
        this.context = context;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        if(menuItem == null)
            return;
        menuItem.execute(context);
    }

}
