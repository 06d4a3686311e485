package unnamed;

import java.util.List;
import java.util.Vector;

/**
 * One view of the front panels: its nodes are made per key, and it keeps the selected ports.
 */
public class NodeKey
{
    AppContext context;
    Vector selection = new Vector();

    public NodeKey(AppContext context)
    {
        this.context = context;
    }

    public AppContext getContext()
    {
        return context;
    }

    /** The selected ports (DeviceInfo), in the order they were selected. */
    public List getSelection()
    {
        return selection;
    }

    /** Selects the item, or unselects it when it is selected. */
    public void select(Object item)
    {
        if (!selection.remove(item))
            selection.add(item);
    }

    public boolean isSelected(Object item)
    {
        return selection.contains(item);
    }
}
