package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Test;

import stub.StandInSwitch;

/**
 * The SNMP page against the stand-in switch: its three panels load and apply, and keep the
 * rules of the page.
 */
public class SnmpTest {

    StandInSwitch sw;

    @After
    public void stop() {
        sw.stop();
    }

    SnmpPage page(String data, String path) throws Exception {
        sw = TestSupport.startSwitch(data);
        return new SnmpPage(new AppContext(TestSupport.bootApp(new URL(TestSupport.codebase(sw), path))));
    }

    /**
     * Returns the switch's own section list, not a copy, so removing from it changes what the
     * switch answers next.
     */
    List state() {
        return sw.find("0", "snmp-server");
    }

    /**
     * Depth-first in component order, returning the first match; text is compared only when
     * non-null and is read through an AbstractButton cast, so text lookups must target buttons.
     */
    static Component find(Container c, Class cls, String text) {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (cls.isInstance(children[i])
                    && (text == null || text.equals(((AbstractButton) children[i]).getText())))
                return children[i];
            Component found = children[i] instanceof Container ? find((Container) children[i], cls, text) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    static void click(Container c, String button) {
        ((AbstractButton) find(c, ActionButton.class, button)).doClick();
    }

    static DataTable table(Container c) {
        return (DataTable) find(c, DataTable.class, null);
    }

    static List names(DataTable t) {
        List names = new ArrayList();
        for (Iterator i = t.getRows().iterator(); i.hasNext();)
            names.add(((TableRow) i.next()).values[0]);
        return names;
    }

    /**
     * The name must be in the table; a missing name gives index -1 for the selection.
     */
    static void select(DataTable t, String name) {
        int row = names(t).indexOf(name);
        t.table.setRowSelectionInterval(row, row);
    }

    /** Runs the action, which opens a message dialog, and closes the dialog; returns its message. */
    static String answer(Runnable action) throws Exception {
        // The action runs on its own thread because a message dialog may block its caller until
        // closed; windows are checked every 100 ms for about 10 s, and null is returned if no
        // dialog shows.
        Thread t = new Thread(action);
        t.start();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int j = 0; j < windows.length; j++)
                if (windows[j] instanceof JDialog && windows[j].isShowing()) {
                    // Expects the dialog's first content-pane component to be a JOptionPane
                    // holding the message.
                    Object msg = ((JOptionPane) ((JDialog) windows[j]).getContentPane().getComponent(0)).getMessage();
                    windows[j].dispose();
                    t.join(5000);
                    return (String) msg;
                }
        }
        return null;
    }

    @Test
    public void communityStringsAreAddedAndRemoved() throws Exception {
        SnmpPage page = page("commander.txt", "/");
        PanelBase panel = page.panels[0];
        CommunityTable t = (CommunityTable) table(panel);
        assertEquals(List.of("public", "private"), names(t));

        ((InputField) find(panel, InputField.class, null)).setText("lab");
        ((ChoiceBox) find(panel, ChoiceBox.class, null)).setSelectedItem("RW");
        // Trace: add "lab" as RW, remove "public", and apply. The section gains "snmp-server
        // community lab RW" and loses the "public RO" line. The stub appends new lines at the end,
        // so a reload lists private, then lab.
        click(panel, "Add");
        select(t, "public");
        click(panel, "Remove");
        assertTrue(page.apply());
        assertTrue(state().contains("snmp-server community lab RW"));
        assertFalse(state().contains("snmp-server community public RO"));
        page.load();
        assertEquals(List.of("private", "lab"), names(t));
    }

    @Test
    public void duplicateSpaceAndSlashAreRefused() throws Exception {
        SnmpPage page = page("commander.txt", "/");
        final PanelBase panel = page.panels[0];
        // A name already in the table, one with a space and one with a slash; each Add must open a
        // dialog starting "Cannot add".
        String[] refused = {"public", "a b", "a/b"};
        for (int i = 0; i < refused.length; i++) {
            ((InputField) find(panel, InputField.class, null)).setText(refused[i]);
            String msg = answer(new Runnable() {
                public void run() {
                    click(panel, "Add");
                }
            });
            assertTrue(msg, msg.startsWith("Cannot add"));
        }
        // All three refusals leave the table at its two loaded rows.
        assertEquals(2, table(panel).getRows().size());
    }

    @Test
    public void groupsAndUsersAreCreatedModifiedAndDeleted() throws Exception {
        SnmpPage page = page("commander.txt", "/");
        final SnmpGroupsPanel groups = SnmpPage.getGroupsPanel(page);
        DataTable gt = table(groups);
        DataTable ut = table(SnmpPage.getUsersPanel(page));
        assertEquals(List.of("admins", "monitors"), names(gt));
        assertEquals(List.of("alice"), names(ut));

        // alice is in admins
        select(gt, "admins");
        // admins still has the user alice, so Delete only opens a message and the group stays.
        assertTrue(answer(new Runnable() {
            public void run() {
                click(groups, "Delete");
            }
        }).indexOf("cannot be deleted") != -1);
        assertEquals(2, gt.getRows().size());

        SnmpGroupDialog gd = new SnmpGroupDialog(page, null, gt, false, page.getViewNames(), true);
        gd.name.setText("ops");
        gd.level.setSelectedItem("Authenticate");
        gd.read.setSelectedItem("mib2");
        assertTrue(gd.ok());
        SnmpUserDialog ud = new SnmpUserDialog(page, null, ut, false, groups.getGroupNames(), true);
        ud.name.setText("bob");
        ud.group.setSelectedItem("ops");
        ud.auth.setSelectedItem("MD5");
        ud.authPassword.setText("bobpass12");
        assertTrue(ud.ok());
        select(ut, "alice");
        // With alice selected and the fourth argument true, the dialog changes the selected user;
        // the state check below shows alice moved to monitors.
        ud = new SnmpUserDialog(page, null, ut, true, groups.getGroupNames(), true);
        ud.group.setSelectedItem("monitors");
        ud.auth.setSelectedItem("None");
        assertTrue(ud.ok());
        // With alice out of admins, the group now deletes without a message.
        select(gt, "admins");
        click(groups, "Delete");
        assertEquals(List.of("monitors", "ops"), names(gt));

        assertTrue(page.apply());
        // The "Authenticate" level is sent as "auth", and the MD5 user line carries the password
        // after "md5".
        assertTrue(state().contains("snmp-server group ops v3 auth read mib2"));
        assertTrue(state().contains("snmp-server user bob ops v3 auth md5 bobpass12"));
        assertTrue(state().contains("snmp-server user alice monitors v3"));
        assertFalse(state().toString().indexOf("group admins") != -1);

        select(ut, "bob");
        click(SnmpPage.getUsersPanel(page), "Delete");
        assertTrue(page.apply());
        assertFalse(state().toString().indexOf("user bob") != -1);
    }

    @Test
    public void aGroupNeedsAView() throws Exception {
        final SnmpPage page = page("commander.txt", "/");
        // Removing the views from the live section and reloading leaves the page no view, so
        // Create must refuse.
        state().removeIf(l -> l.toString().startsWith("snmp-server view"));
        page.load();
        String msg = answer(new Runnable() {
            public void run() {
                click(SnmpPage.getGroupsPanel(page), "Create");
            }
        });
        assertTrue(msg, msg.startsWith("No SNMP view available"));
    }

    @Test
    public void aReadOnlyLevelSendsNothing() throws Exception {
        // "/level/1/" puts a read-only access level on the codebase.
        SnmpPage page = page("commander.txt", "/level/1/");
        PanelBase panel = page.panels[0];
        ((InputField) find(panel, InputField.class, null)).setText("lab");
        assertFalse(find(panel, ActionButton.class, "Add").isEnabled());
        assertFalse(find(page.panels[1], ActionButton.class, "Create").isEnabled());

        // The state is copied first; adding a string and removing the second group row behind the
        // page must still send nothing when apply runs.
        List before = new ArrayList(state());
        ((CommunityTable) table(panel)).addItem(new CommunityString("lab", true));
        DataTable gt = table(page.panels[1]);
        gt.removeRow((TableRow) gt.getRows().get(1));
        assertTrue(page.apply());
        assertEquals(before, state());
    }

    @Test
    public void invalidInputMarksTheStringsNotSupported() throws Exception {
        // Under standalone.txt the SNMP reads are expected to come back as invalid input, so the
        // table stays empty and shows its status text.
        SnmpPage page = page("standalone.txt", "/");
        assertEquals("Not Supported in Read-Only mode.", table(page.panels[0]).status.getText());
        assertTrue(table(page.panels[0]).getRows().isEmpty());
    }
}
