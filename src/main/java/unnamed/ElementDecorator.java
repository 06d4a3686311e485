/*
 * Callbacks that set up, and later undo, a menu node's Swing component.
 */
package unnamed;

import javax.swing.JComponent;

public interface ElementDecorator {

    void install(MenuNode menuNode, JComponent menuElement);

    void uninstall(MenuNode menuNode, JComponent menuElement);

}
