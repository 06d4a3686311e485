package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The group of help entries: the help contents and index, and the help topic of each entry class.
 */
public class HelpMenuGroup extends MenuGroup
{
    private String contents;
    private String index;
    private String menuClass;
    private Map topics = new HashMap();

    public HelpMenuGroup( AppContext context, String contents, String index )
    {
        super( context, null, null, null );
        this.contents = contents;
        this.index = index;
    }

    public void setMenuClass( String menuClass )
    {
        this.menuClass = menuClass;
    }

    public void addMenuItem( String entryClass, String topic )
    {
        topics.put( entryClass, topic );
    }
}
