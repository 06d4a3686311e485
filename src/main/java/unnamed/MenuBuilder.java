/*
 * Decorates menus for special entries. install checks the entry's type and adds a tools item, a
 * help item, the tool panel or a topology add-on; uninstall removes only that add-on. The help
 * group, the tools group and the add-on are each created on first use and then reused. Each added
 * item joins its group through setGroup before it is built.
 */
package unnamed;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

public class MenuBuilder implements ElementDecorator
{
    private AppContext context;
    private MenuGroup toolsMenu;
    private HelpMenuGroup helpMenu;
    private TopologyMenuAddon topologyMenu;

    public MenuBuilder(AppContext context)
    {
        this.context = context;
    }

    public void install(MenuNode menuNode, JComponent menu)
    {
        // These are independent ifs rather than else-ifs, so an entry that matches several types
        // is installed once for each match.
        MenuEntry entry = menuNode.getMenuEntry();
        if(entry instanceof akr)
            addToolsItem(menuNode, menu);
        if(entry instanceof agp)
            addToolsItem(menuNode, menu);
        if(entry instanceof ajz)
            addToolsItem(menuNode, menu);
        if(entry instanceof amt)
            addHelpItem(menuNode, menu);
        if(entry instanceof OverviewEntry)
            addHelpItem(menuNode, menu);
        if(entry instanceof aeo)
            addHelpItem(menuNode, menu);
        if(entry instanceof agj)
            addHelpItem(menuNode, menu);
        if(entry instanceof aer)
            addHelpItem(menuNode, menu);
        if(entry instanceof WindowEntry)
        {
            menu.add(context.getToolPanel());
            context.getToolPanel();
        }
        if(entry instanceof CmsHelpEntry)
        {
            // The add-on is created once and then reused for every menu it is added to.
            if(topologyMenu == null)
                topologyMenu = new TopologyMenuAddon(context);
            topologyMenu.addTo(menu);
        }
    }

    /**
     * Only topology entries are undone, and this assumes install has already created topologyMenu;
     * otherwise the field is null and removeFrom throws.
     */
    public void uninstall(MenuNode menuNode, JComponent menu)
    {
        if(menuNode.getMenuEntry() instanceof CmsHelpEntry)
            topologyMenu.removeFrom(menu);
    }

    private void addHelpItem(MenuNode menuNode, JComponent menu)
    {
        menuNode.setGroup(getHelpMenu());
        JMenuItem menuitem = new JMenuItem(menuNode.getItemName());
        MenuActionListener actionlistener = new MenuActionListener(context, menuNode);
        MenuEntry entry = menuNode.getMenuEntry();
        menuitem.addActionListener(actionlistener);
        menuitem.setAccelerator(entry.getKeyStroke());
        // Unlike createMenuItem in AbstractMenuBuilder, which uses a fixed image, this takes the
        // icon name from the entry itself.
        if(entry.isVisible())
        {
            IconDirectory iconloader = context.getIcons();
            menuitem.setIcon(iconloader.loadIcon(entry.getEntryName()));
        }
        menu.add(menuitem);
    }

    private HelpMenuGroup getHelpMenu()
    {
        if(helpMenu == null)
        {
            // Built once with two index names, then given four mappings that each pair a menu
            // class name with a second string, one of them empty.
            helpMenu = new HelpMenuGroup(context, "cms.toc", "cms.inx");
            helpMenu.setMenuClass("amt");
            helpMenu.addMenuItem("cisco.dsbu.cms.menu.HelpOverViewMenuDesc", "ui");
            helpMenu.addMenuItem("agj", "uichange");
            helpMenu.addMenuItem("aeo", "");
            helpMenu.addMenuItem("aer", "leghelp");
        }
        return helpMenu;
    }

    private void addToolsItem(MenuNode menuNode, JComponent menu)
    {
        menuNode.setGroup(getToolsMenu());
        JMenuItem menuitem = new JMenuItem(menuNode.getItemName());
        MenuActionListener actionlistener = new MenuActionListener(context, menuNode);
        MenuEntry entry = menuNode.getMenuEntry();
        menuitem.addActionListener(actionlistener);
        menuitem.setAccelerator(entry.getKeyStroke());
        if(entry.isVisible())
        {
            IconDirectory iconloader = context.getIcons();
            String iconName = entry.getEntryName();
            menuitem.setIcon(iconloader.loadIcon(iconName));
        }
        menu.add(menuitem);
    }

    private MenuGroup getToolsMenu()
    {
        // Built once from three class names and shared by every tools item.
        if(toolsMenu == null)
            toolsMenu = new MenuGroup(context, "ajz", "agp", "akr");
        return toolsMenu;
    }


}
