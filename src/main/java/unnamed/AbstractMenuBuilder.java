/*
 * Builds Swing menus and a toolbar from a MenuTree. rebuild runs on the event thread: it
 * recomputes the separator and visible-item lists, seeds the root with the container, then walks
 * the tree and hands this builder to each node. addGroup and addItem grow the menus and keep
 * addedGroups and menus as parallel lists, where the group at index i owns the component at index
 * i. buildToolBar then adds one button for each filtered node whose icon loads. Subclasses supply
 * the container, the button listeners and the initialize and teardown hooks.
 */
package unnamed;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public abstract class AbstractMenuBuilder implements MenuListener
{
    /**
     * Parallel to menus: the node at an index is drawn by the component at the same index, and
     * every shown method changes both lists together.
     */
    protected List addedGroups;
    protected List menus;
    /**
     * visibleItems and separatorItems are filled only inside rebuild, and addItem reads both, so
     * addItem works only after a rebuild.
     */
    protected List visibleItems;
    protected List separatorItems;
    /**
     * When null, visible items are skipped in addItem and empty-icon nodes are skipped in
     * buildToolBar.
     */
    protected ElementDecorator menuVisitor;
    protected MenuTree model;
    protected AppContext context;
    protected JComponent menuContainer;
    protected JToolBar toolBar;

    public AbstractMenuBuilder(AppContext context, MenuTree pModel)
    {
        this.context = context;
        model = pModel;
        addedGroups = new LinkedList();
        menus = new LinkedList();
    }

    /**
     * The group is recorded even when its parent is unknown; its JMenu is then kept but never
     * attached, so a parent must be added before its children can nest.
     */
    public void addGroup(TreeNode group)
    {
        if(group == null)
            return;
        if(addedGroups.contains(group))
            return;
        JMenu menu = new JMenu(group.getItemName());
        addedGroups.add(group);
        menus.add(menu);
        TreeNode parent;
        if((parent = group.getParent()) == null)
            return;
        int i = addedGroups.indexOf(parent);
        if(i == -1)
            return;
        JComponent parentMenu = (JComponent)menus.get(i);
        if(parentMenu != null)
            parentMenu.add(menu);
    }

    /**
     * The parent must already be registered through addGroup: an unknown parent gives index -1 and
     * menus.get throws. Separator nodes become a JSeparator only when needsSeparator allows it,
     * visible nodes go to menuVisitor, and every other node becomes a plain item.
     */
    public void addItem(MenuNode menuNode)
    {
        if(menuNode == null)
            return;
        if(addedGroups.contains(menuNode))
            return;
        TreeNode parent = menuNode.getParent();
        if(parent == null)
            return;
        int i = addedGroups.indexOf(parent);
        JComponent menu = (JComponent)menus.get(i);
        if(menu == null)
            return;
        if(separatorItems.indexOf(menuNode) != -1)
        {
            // Copies the sibling Set into a list to get positions; the order follows the Set's
            // iteration order.
            List v = new ArrayList();
            v.addAll(parent.getChildren());
            if(!needsSeparator(v, separatorItems, menuNode))
                return;
            menu.add(new JSeparator());
        }
        else
        if(visibleItems.indexOf(menuNode) != -1)
        {
            if(menuVisitor == null)
                return;
            menuVisitor.install(menuNode, menu);
        }
        else
        {
            menu.add(createMenuItem(menuNode));
        }
    }

    protected JMenuItem createMenuItem(MenuNode node)
    {
        MenuEntry entry = node.getMenuEntry();
        JMenuItem result = new JMenuItem(node.getItemName());
        MenuActionListener actionlistener = new MenuActionListener(context, node);
        result.addActionListener(actionlistener);
        result.setAccelerator(entry.getKeyStroke());
        // The guide icon is set only when the entry is visible and its priority group applies to
        // the context's current level.
        if(entry.isVisible() && entry.getPriorityGroup().appliesTo(context.getLevel()))
            result.setIcon(context.getIcons().loadIcon("guide.gif"));
        return result;
    }

    /**
     * Returns false for a separator at either end of the sibling list and for one that directly
     * follows another separator. Example: for siblings [A, S1, S2, B], S1 gives true because A
     * precedes it, and S2 gives false because S1 precedes it.
     */
    private boolean needsSeparator(List nodeList, List separatorItems, MenuNode lastNode)
    {
        if(nodeList == null)
            return false;
        int i = nodeList.indexOf(lastNode);
        if(i > 0 && i != nodeList.size() - 1)
        {
            if(separatorItems.contains(nodeList.get(i - 1)))
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    /**
     * Same position rule as needsSeparator, except that the blocking neighbour is a previous node
     * that isToolbarVisible.
     */
    private boolean needsToolbarSeparator(List nodeList, MenuNode lastNode)
    {
        if(nodeList == null)
            return false;
        int i = nodeList.indexOf(lastNode);
        if(i > 0 && i != nodeList.size() - 1)
        {
            if(isToolbarVisible((MenuNode)nodeList.get(i - 1)))
                return false;
            return true;
        }
        return false;
    }

    public void rebuild()
    {
        // Off the event thread, this call only posts a MenuRefreshTask for this builder with
        // invokeLater and builds nothing itself.
        if(!SwingUtilities.isEventDispatchThread())
            try
            {
                SwingUtilities.invokeLater(new MenuRefreshTask(this));
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        else
        {
            addedGroups.clear();
            menus.clear();
            // Computed before any node is visited, because addItem looks nodes up in these lists.
            collectVisibleItems();
            collectSeparatorItems();
            if(menuContainer == null)
                menuContainer = createContainer();
            else
                menuContainer.removeAll();
            TreeNode root = model.getRoot();
            // The root takes index 0 in both parallel lists, so top-level groups find the
            // container as their parent.
            addedGroups.add(root);
            menus.add(menuContainer);
            Set set = root.getChildren();
            TreeNode child;
            // The update clause runs visitNode after the body has assigned child, so each root
            // child is visited once.
            for(Iterator iterator = set.iterator(); iterator.hasNext(); visitNode(child))
                child = (TreeNode)iterator.next();

            buildToolBar();
        }
    }

    protected abstract JComponent createContainer();

    private void visitNode(TreeNode root)
    {
        if(root == null)
            return;
        // Each node receives this builder before its children do, giving a depth-first order with
        // parents first.
        root.setParent(this);
        Set children = root.getChildren();
        if(children == null)
            return;
        Iterator iterator = children.iterator();
        while(iterator.hasNext())
        {
            TreeNode child = (TreeNode)iterator.next();
            visitNode(child);
        }
    }

    protected void buildToolBar()
    {
        if(toolBar == null)
            toolBar = new JToolBar();
        else
            toolBar.removeAll();
        EnabledStateChecker checker = new EnabledStateChecker();
        List v = model.filter(checker);
        if(v.size() == 0)
            return;
        // Sorting comes before any separator decision, so needsToolbarSeparator compares
        // neighbours in sorted order.
        Collections.sort(v, new MenuItemComparator(this));
        ListIterator listiterator = v.listIterator();
        do
        {
            if(!listiterator.hasNext())
                break;
            MenuNode menuNode = (MenuNode)listiterator.next();
            MenuEntry entry = menuNode.getMenuEntry();
            String iconName = entry.getEntryName();
            if(isToolbarVisible(menuNode) && needsToolbarSeparator(v, menuNode))
                toolBar.add(new JToolBar.Separator());
            // An entry with no name gets no button and is passed to menuVisitor.uninstall instead;
            // a name whose icon fails to load is skipped.
            if(iconName == null || iconName.length() == 0)
            {
                if(menuVisitor != null)
                    menuVisitor.uninstall(menuNode, toolBar);
            }
            else
            {
                Icon image = context.getIcons().loadIcon(iconName);
                if(image != null)
                {
                    JButton button = new JButton(image);
                    button.setToolTipText(menuNode.getItemName());
                    toolBar.add(button);
                    button.addActionListener(createButtonListener(menuNode));
                }
            }
        } while(true);
    }

    private boolean isToolbarVisible(MenuNode menuNode)
    {
        MenuEntry entry = menuNode.getMenuEntry();
        // An entry qualifies when it has an item and reports itself disabled; SeparatedMenuModule
        // always reports disabled, so for those entries hasItem alone decides.
        return entry.hasItem() && !entry.isEnabled();
    }

    protected void collectVisibleItems()
    {
        NodeFilter filter = new NodeFilter();
        visibleItems = model.filter(filter);
    }

    protected void collectSeparatorItems()
    {
        MenuItemEnabledPredicate filter = new MenuItemEnabledPredicate(this);
        separatorItems = model.filter(filter);
    }

    protected abstract ActionListener createButtonListener(MenuNode menuNode);

    public abstract void initialize();

    public abstract void teardown();

}
