package unnamed;

import java.awt.event.KeyAdapter;

/**
 * The glass pane's key handler: while the pane shows, it takes the key events from the window.
 */
public class CmsKeyAdapter extends KeyAdapter {
}
