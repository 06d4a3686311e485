package unnamed;

import javax.swing.JComponent;

import cisco.dsbu.cms.main.CMS;

/**
 * The applet's glass pane: invisible until shown over the window.
 */
public class GlassPane extends JComponent {

    public GlassPane(CMS cms) {
    }
}
