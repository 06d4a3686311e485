/*
 * Accepts exactly the menu nodes whose entry answers true to isLabelEmpty.
 */
package unnamed;

public class NodeFilter implements ItemFilter {

  public boolean accepts(MenuNode node) {

    return node.getMenuEntry().isLabelEmpty();
  }
}
