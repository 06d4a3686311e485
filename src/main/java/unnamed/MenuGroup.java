package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A group of menu entries that share one menu, named by their entry classes.
 */
public class MenuGroup
{
    protected AppContext context;
    protected List entryClasses;

    public MenuGroup( AppContext context, String first, String second, String third )
    {
        this.context = context;
        entryClasses = Arrays.asList( new String[] { first, second, third } );
    }
}
