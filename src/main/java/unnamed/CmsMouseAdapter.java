package unnamed;

import java.awt.event.MouseAdapter;

/**
 * The glass pane's mouse handler: while the pane shows, it takes the mouse events from the window.
 */
public class CmsMouseAdapter extends MouseAdapter {
}
