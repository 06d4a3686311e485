package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

/**
 * A node of the menu tree: a menu, whose children are ordered by the order key of their
 * VersionNumber.
 */
public class TreeNode
{
    private static final Comparator ORDER = new Comparator()
    {
        public int compare( Object one, Object two )
        {
            VersionNumber a = ( ( TreeNode ) one ).item;
            VersionNumber b = ( ( TreeNode ) two ).item;
            int order = a.compareTo( b );
            return order != 0 ? order : a.getName().compareTo( b.getName() );
        }
    };

    private VersionNumber item;
    private TreeNode parent;
    private Set children = new TreeSet( ORDER );

    public TreeNode( VersionNumber item )
    {
        this.item = item;
    }

    public String getItemName()
    {
        return item.getName();
    }

    public TreeNode getParent()
    {
        return parent;
    }

    public Set getChildren()
    {
        return children;
    }

    /**
     * Put this node under a parent node.
     */
    public void setParent( TreeNode parent )
    {
        this.parent = parent;
        parent.children.add( this );
    }

    /**
     * Hand this node to a menu builder as a menu.
     */
    public void setParent( MenuListener builder )
    {
        builder.addGroup( this );
    }
}
