package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A group of controls in a grid, under a heading.
 */
public class ControlPanel extends Control {

    protected JPanel grid;
    protected List controls = new ArrayList();

    public ControlPanel() {
        this(1);
    }

    /** @param columns the controls on a row */
    public ControlPanel(int columns) {
        super(null);
        grid = new JPanel(new GridLayout(0, columns, 10, 5));
        add(grid, BorderLayout.CENTER);
    }

    public void addControl(Control control) {
        controls.add(control);
        grid.add(control);
    }

    /** The controls of the panel. */
    public List getControls() {
        return controls;
    }

    /** Shows the heading above the controls. */
    public void addHeading(String text) {
        JLabel heading = new JLabel(text);
        heading.setFont(heading.getFont().deriveFont(Font.BOLD));
        add(heading, BorderLayout.NORTH);
    }

    public void setBordered(boolean bordered) {
        setBorder(bordered ? BorderFactory.createEtchedBorder() : null);
    }

    public void setPreferredSize(int width, int height) {
        setPreferredSize(new Dimension(width, height));
    }

    public Object getValue() {
        return null;
    }

    /** Loads the page that holds the panel again from the device, so it shows what was applied. */
    public void refresh() {
        ((ConfigPage)SwingUtilities.getAncestorOfClass(ConfigPage.class, this)).refresh();
    }
}
