package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stub.StandInSwitch;

/**
 * The Standby Command Switches page against the stand-in commander: load, create, remove and the
 * page's rules.
 */
public class StandbyCommandTest {

    StandInSwitch sw;
    AppContext context;
    /**
     * JUnit makes a new instance for each test, so this starts empty each time and gathers
     * messages from every page the test opens.
     */
    List errors = new ArrayList();

    @Before
    public void start() throws Exception {
        sw = TestSupport.startSwitch("commander.txt");
        // TestSupport.context also schedules the "stack" source that ClusterAdapter needs.
        poll(TestSupport.context(sw));
    }

    /** Polls the cluster data in the context, and takes it as the page's context. */
    void poll(AppContext context) throws Exception {
        this.context = context;
        context.statusBar = new StatusBar();
        ClusterAdapter adapter = new ClusterAdapter(context);
        adapter.initialize();
        // Scheduled without start, so data is built on the first get and kept.
        context.getPoller().schedule(adapter, "clusterdata", 1800);
    }

    @After
    public void stop() {
        sw.stop();
    }

    StandbyCommand open() {
        StandbyCommand page = new StandbyCommand(context) {
            public void showError(String message) {
                errors.add(message);
            }

            public void showWarning(String message) {
                errors.add(message);
            }
        };
        page.init();
        return page;
    }

    /**
     * Linear search of the page's available candidates by device name; null when none matches.
     */
    CandidateItem item(StandbyCommand page, String name) {
        for (int i = 0; i < page.currentCandidates.available.size(); i++) {
            CandidateItem item = (CandidateItem)page.currentCandidates.available.get(i);
            if (item.getDevice().getName().equals(name))
                return item;
        }
        return null;
    }

    /** Fills the form as the user would: adds the device, types the fields. */
    void fill(StandbyCommand page, String member, String ip, String number, String name) {
        // Selecting the member and clicking Add moves it into the selected list next to cmdr,
        // which init preselects, so one fill makes a two-device group.
        page.currentCandidates.availableList.setSelectedValue(item(page, member), false);
        page.currentCandidates.addButton.doClick();
        page.virtualIp.field.setText(ip);
        page.groupNumber.field.setText(number);
        page.groupName.field.setText(name);
    }

    @Test
    public void loadsTheCandidatesAndVlansWithNoGroup() {
        StandbyCommand page = open();
        // commander.txt yields three candidates, only cmdr preselected, "auto selection" first in
        // the VLAN box and VLAN "1" chosen; with no group yet, removal is off and the number is
        // editable.
        assertEquals(3, page.currentCandidates.available.size());
        assertEquals(Arrays.asList(item(page, "cmdr")), page.currentCandidates.getSelected());
        assertEquals("auto selection", page.groupVlan.box.getItemAt(0).toString());
        assertEquals("1", ((VlanChoice)page.groupVlan.getValue()).number);
        assertFalse(page.removeGroup.isEnabled());
        assertTrue(page.groupNumber.isEnabled());
    }

    @Test
    public void createsTheGroupAndRemovesIt() throws Exception {
        StandbyCommand page = open();
        fill(page, "stack1", "192.0.2.50", "10", "grp");
        page.groupVlan.box.setSelectedIndex(0);
        assertTrue(page.apply());
        assertEquals("[]", errors.toString());
        // Member 0 (cmdr) is expected at priority 150 and member 1 (stack1) at 100 on Vlan1, group
        // 10.
        assertTrue(sw.find("0", "standby").contains("Vlan1 10 priority 150"));
        assertTrue(sw.find("1", "standby").contains("Vlan1 10 priority 100"));
        assertEquals(Arrays.asList("grp"), sw.find("0", "cluster standby-group"));
        ClusterData data = (ClusterData) context.getPoller().get("clusterdata");
        assertTrue(TestSupport.find(data, "cmdr").getStandbyInfo().isActive());
        assertFalse(TestSupport.find(data, "stack1").getStandbyInfo().isActive());

        // A page opened after apply must load the group, lock its fields and show both members.
        StandbyCommand again = open();
        assertEquals("192.0.2.50", again.virtualIp.getText());
        assertEquals("grp", again.groupName.getText());
        assertFalse(again.groupNumber.isEnabled() || again.virtualIp.isEnabled() || again.groupName.isEnabled());
        assertEquals(2, again.currentCandidates.getSelected().size());

        // the applied page shows the group too, and removes it from its VLAN
        assertFalse(page.virtualIp.isEnabled());
        page.removeGroup.button.doClick();
        assertEquals("[]", errors.toString());
        // The sections remain but are emptied; contrast the null at the end of refusesABadGroup,
        // where no section was ever made.
        assertTrue(sw.find("0", "standby").isEmpty());
        assertTrue(sw.find("1", "standby").isEmpty());
        assertTrue(sw.find("0", "cluster standby-group").isEmpty());
    }

    @Test
    public void removalIsRefusedWhileTheVirtualIpReachesTheCommander() throws Exception {
        ClusterData cluster = (ClusterData)context.getPoller().get("clusterdata");
        cluster.getCommander().configure("interface vlan1\n standby 5 ip 127.0.0.1\n standby 5 name g");
        StandbyCommand page = open();
        page.removeGroup.button.doClick();
        assertTrue(errors.toString().indexOf("provides connectivity") != -1);
        assertEquals(2, sw.find("0", "standby").size());
    }

    @Test
    public void refusesABadGroup() {
        StandbyCommand page = open();
        // A fresh page has only cmdr selected, which fails the two-device rule; removing cmdr then
        // fails the commander rule.
        assertFalse(page.validateGroup());
        assertEquals("At least two devices are required to form a standby group",
                     page.currentCandidates.getError());
        page.currentCandidates.selectedList.setSelectedIndex(0);
        page.currentCandidates.removeButton.doClick();
        assertFalse(page.validateGroup());
        assertEquals("The cluster commander must be a member of the standby group",
                     page.currentCandidates.getError());

        page = open();
        // Group number 256 must get a field error; after that is fixed, an empty name must fail
        // and apply must create no "0 standby" section.
        fill(page, "stack1", "192.0.2.50", "256", "grp");
        page.validateField(page.groupNumber);
        assertNotNull(page.groupNumber.getError());
        page.groupNumber.field.setText("10");
        page.groupName.field.setText("");
        page.validateField(page.groupName);
        assertEquals("Group name is required", page.groupName.getError());
        assertFalse(page.apply());
        assertNull(sw.find("0", "standby"));
    }

    @Test
    public void autoSelectsTheCommonVlan() throws Exception {
        StandbyCommand page = open();
        List devices = Arrays.asList(item(page, "cmdr"), item(page, "stack1"));
        // cmdr and stack1 share Vlan1, giving "1"; after member 2's interface line is set to
        // Vlan3, cmdr and lre2 share no VLAN and the result is an error string.
        assertEquals("1", page.autoSelectVlan(devices.iterator()));
        sw.section("2", "show ip interface brief").set(1, "Vlan3  192.0.2.3  YES NVRAM  up  up");
        devices = Arrays.asList(item(page, "cmdr"), item(page, "lre2"));
        assertTrue(page.autoSelectVlan(devices.iterator()).startsWith("ERROR: Auto-assign failed"));
        // a routed port shared before the VLAN is passed over
        sw.section("0", "show ip interface brief").add(1, "FastEthernet0/2  10.0.0.1  YES NVRAM  up  up");
        sw.section("1", "show ip interface brief").add("FastEthernet0/2  10.0.0.2  YES NVRAM  up  up");
        devices = Arrays.asList(item(page, "cmdr"), item(page, "stack1"));
        assertEquals("1", page.autoSelectVlan(devices.iterator()));
    }

    @Test
    public void aReadOnlyLevelGetsNoFieldsAndNoRemoval() throws Exception {
        // Re-polls on a read-only context, which replaces this.context for the page opened next.
        poll(TestSupport.context(sw, "/level/1/"));
        StandbyCommand page = open();
        assertFalse(page.groupVlan.isEnabled() || page.virtualIp.isEnabled() || page.groupNumber.isEnabled()
                    || page.groupName.isEnabled());
        ClusterData cluster = (ClusterData)context.getPoller().get("clusterdata");
        // Even with a group on the commander after refresh, removal must stay disabled at this
        // level.
        cluster.getCommander().configure("interface vlan1\n standby 5 ip 192.0.2.60\n standby 5 name g");
        page.refresh();
        assertFalse(page.removeGroup.isEnabled());
    }

    @Test
    public void keepsTheCommonRoutedInterfacesInLeftOrder() {
        StandbyCommand page = new StandbyCommand(context);
        RoutedInterface five = new RoutedInterface("Vlan5");
        List left = Arrays.asList(new RoutedInterface("Vlan1"), new RoutedInterface("Vlan5"));
        List right = Arrays.asList(five, new RoutedInterface("Vlan9"), new RoutedInterface("Vlan5"));
        // Vlan1 and Vlan9 are each on one side only and drop out; Vlan5 appears twice on the right
        // but is expected only once.
        assertEquals(Arrays.asList(five), page.commonRoutedInterfaces(left, right));
    }
}
