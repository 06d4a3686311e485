package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Two lists of devices: the available ones and the selected ones, with buttons that move devices
 * between them. The selection on the device is kept, so that the removed devices are known.
 */
public class DeviceListControl extends Control implements ActionListener {

    protected List available = new ArrayList();
    protected List selected = new ArrayList();
    protected JList availableList = new JList(new DefaultListModel());
    protected JList selectedList = new JList(new DefaultListModel());
    protected JButton addButton = new JButton("Add >>");
    protected JButton removeButton = new JButton("<< Remove");

    /**
     * @param available the devices offered, or null
     * @param selected the devices selected on the device, or null
     */
    public DeviceListControl(String availableLabel, String selectedLabel,
                             List available, List selected) {
        super(null);
        JPanel lists = new JPanel(new GridLayout(1, 3, 5, 5));
        JPanel left = new JPanel(new BorderLayout());
        left.add(new JLabel(availableLabel), BorderLayout.NORTH);
        left.add(new JScrollPane(availableList), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new GridLayout(2, 1, 5, 5));
        buttons.add(addButton);
        buttons.add(removeButton);
        JPanel middle = new JPanel();
        middle.add(buttons);
        JPanel right = new JPanel(new BorderLayout());
        right.add(new JLabel(selectedLabel), BorderLayout.NORTH);
        right.add(new JScrollPane(selectedList), BorderLayout.CENTER);
        lists.add(left);
        lists.add(middle);
        lists.add(right);
        addField(lists);
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        if (available != null) {
            setAvailable(available);
        }
        setSelected(selected != null ? selected : new ArrayList());
    }

    /** Moves the devices picked in one list to the other. */
    public void actionPerformed(ActionEvent e) {
        Object[] picked = (e.getSource() == addButton ? availableList : selectedList).getSelectedValues();
        for (int i = 0; i < picked.length; i++) {
            if (e.getSource() == addButton) {
                selected.add(picked[i]);
            }
            else {
                selected.remove(picked[i]);
            }
        }
        fill();
        changed();
    }

    /** Offers the devices. */
    public void setAvailable(List devices) {
        available = new ArrayList(devices);
        fill();
    }

    /** Shows the devices as the ones selected on the device. */
    public void setSelected(List devices) {
        selected = new ArrayList(devices);
        initial = new ArrayList(devices);
        fill();
    }

    public List getSelected() {
        return new ArrayList(selected);
    }

    public Object getValue() {
        return getSelected();
    }

    /** The devices selected on the device. */
    public List getInitialSelected() {
        return new ArrayList((List)initial);
    }

    /** The devices selected on the device that are no longer selected. */
    public List getRemoved() {
        List removed = getInitialSelected();
        removed.removeAll(selected);
        return removed;
    }

    private void fill() {
        DefaultListModel left = (DefaultListModel)availableList.getModel();
        DefaultListModel right = (DefaultListModel)selectedList.getModel();
        left.clear();
        right.clear();
        for (int i = 0; i < available.size(); i++) {
            if (!selected.contains(available.get(i))) {
                left.addElement(available.get(i));
            }
        }
        for (int i = 0; i < selected.size(); i++) {
            right.addElement(selected.get(i));
        }
    }
}
