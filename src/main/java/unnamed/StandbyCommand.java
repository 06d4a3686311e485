/*
 * Configuration page that creates, edits the membership of, and removes a standby command group
 * among cluster devices. buildControls creates the member list, the attribute fields (VLAN,
 * virtual IP, group number, name) and a remove button, and registers this page as their listener
 * and validator. loadFromDevice reloads cluster data through the context poller and fills the
 * controls; whether the commander already has a virtual IP sets groupEnabled. applyChanges
 * configures the commander first, then the other members, then removes dropped devices; only when
 * groupEnabled was false does it wait for binding and activation. valueChanged handles the remove
 * button.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class StandbyCommand
    extends ConfigPage
    implements ValueListener, FieldValidator {

    /**
     * Holds available and selected cluster devices; on apply the selected ones are configured and
     * those from getRemoved are taken out of the group.
     */
    protected DeviceListControl currentCandidates;
    protected ChoiceControl groupVlan;
    protected ControlPanel groupMembers;
    protected ControlPanel groupAttributes;
    protected IpAddressControl virtualIp;
    protected NumberControl groupNumber;

    protected TextControl groupName;
    protected ButtonControl removeGroup;
    /**
     * Set by loadFromDevice to true when the commander reports a non-blank virtual IP;
     * applyChanges waits for binding and activation only while it is false.
     */
    protected boolean groupEnabled = false;
    /**
     * Static, so enableDebugLogging and disableDebugLogging switch the logger for every instance
     * at once; level 2 is the default and is restored by disableDebugLogging.
     */
    private static Logger logger = Logger.getLogger(2);


    public void enableDebugLogging() {
      logger = Logger.getLogger(1);
    }

    public void disableDebugLogging() {
      logger = Logger.getLogger(2);
    }

    public StandbyCommand(AppContext context) {
        super(context);
    }

    /**
     * Must run before loadFromDevice, applyChanges and valueChanged, which all dereference the
     * controls created here.
     */
    public void buildControls() {

        setTitle("Standby Command Switches");

        setHelpId("stndbydg");

        /* CONTROL: Put the set of switches in the main panel. */
        groupMembers = new ControlPanel();
        groupAttributes = new ControlPanel(4);
        groupAttributes.setPreferredSize(600, 100);
        addControl(groupMembers);
        addControl(groupAttributes);
        /*
          groupMembers will have the currently assigned devices,
          and the potential devices
        */
        currentCandidates = new DeviceListControl("Current Candidates",
                                         "Standby Command Group",
                                         null,
                                         null);
        currentCandidates.setEnabled(true);
        groupMembers.addHeading("Group Members");
        groupMembers.addControl(currentCandidates);

        /*
          The group attribute panel holds the fields; Vlan (droplist),
          IpAddress, Group Number (num < 256) and Group Name.
        */
        groupVlan = new ChoiceControl("Group VLAN");
        virtualIp = new IpAddressControl("Virtual IP Address", "");
        // Bounds 0 and 255 match the range that validateField checks again for groupNumber.
        groupNumber = new NumberControl("Group Number <0-255>", 0L, 255L);

        groupName = new TextControl("Group Name", 16, "");
        groupName.setSuffix(" ?");
        groupName.addValidator(this);
        // valueChanged acts only on removeGroup, so changes to the name reach it but cause no
        // action; its checks run through validateField.
        groupName.addValueListener(this);

        groupAttributes.addControl(groupVlan);
        groupAttributes.addControl(virtualIp);
        groupAttributes.addHeading("Group Attributes");
        groupAttributes.addControl(groupNumber);
        groupAttributes.addControl(groupName);

		groupAttributes.setBordered(true);
        removeGroup = new ButtonControl("Remove Group");
        removeGroup.addValueListener(this);
        addControl(removeGroup);
        // Listener and validator registrations on the same control route edits to validateField,
        // which dispatches on the control passed in.
        currentCandidates.addControlListener(this); // response to ValueChanged messages
        currentCandidates.addValidator(this); // user validation
        virtualIp.addControlListener(this);
        groupNumber.addControlListener(this);
        groupNumber.addValidator(this);


      // The following will shut down the GUI partially if the user
      // does not have write priv.
      if (!context.canWrite()) {
        // removeGroup is left out here because loadFromDevice sets its enabled state from canWrite
        // each time it loads.
        groupVlan.setEnabled(false);
        groupNumber.setEnabled(false);
        currentCandidates.setEnabled(false);
        virtualIp.setEnabled(false);
        groupName.setEnabled(false);
      }
    }

    /**
     * Acts only when called for currentCandidates; every other control is ignored. It fills the
     * VLAN list, attribute fields and member lists in one pass, so the other controls depend on
     * this call.
     */
    public void loadFromDevice(Control control) throws ControlException {
      if (control == currentCandidates) {
           /*
              Here we will obtain the current candidate devices.
           */
           List potentialCCs, currentCCs,potentialVlan;

           potentialCCs = new ArrayList ();
           currentCCs = new ArrayList();
           potentialVlan = new ArrayList();

           ClusterData cluster;
           Iterator iterator;
           try {
             // Reloading before get makes the page reflect the device's current state; any failure
             // in these three steps is logged and returns with the controls left as they were.
             context.getPoller().reload("clusterdata"); // Pull fresh data
             cluster = (ClusterData)context.getPoller().get("clusterdata"); // cache it locally
             iterator = cluster.getDevices().iterator();
           }
           catch (Exception e) {
             logger.error ("StandbyCommand: updateMirrorFromDevice failed - " + e.getMessage());
             return;
           }

           /*
            * Determine whether the commander is a Vegas switch; the
            * candidate devices are filtered against it below.
            */
           Device cmdrDevice = cluster.getCommander ();
           // Read once here and reused in the device filter below, so a commander without the tag
           // takes the non-tagged branch of every check.
           boolean isVegas = cmdrDevice.hasTag("is_vegas_switch");

           String thisIP = cluster.getCommander().getStandbyInfo().getVirtualIp(); // Get the current Virtual Ip
           String thisGroupNumber = null; // will be used later

           // A null or blank virtual IP means no group exists, so the full VLAN list is offered
           // for creating one.
           if ((thisIP == null)||(thisIP.trim().equals ("")) ) {
             groupEnabled = false;

             /*
                  Obtain all the vlan numbers.
             */
             String[] lines = cluster.getCommander ().getCommands ().getVlanLines
               (cluster.getCommander ().getConnection ());
             // The "auto" entry comes first; applyChanges recognises it by "auto" in the chosen
             // number and then calls autoSelectVlan.
             potentialVlan.add
               (new VlanChoice
                (this,
                 "auto",
                 "selection"));

             // Only even-indexed lines (0, 2, 4, …) are read; each is split on whitespace, with
             // the first token becoming the choice's number and the second its label. A line with
             // fewer than two tokens makes nextToken throw NoSuchElementException, which this loop
             // does not catch.
             for (int i=0;i <lines.length; i+= 2) {
               logger.debug
                 ("StandbyCommand: Vlan line [" +
                   lines[i] + "]");
               StringTokenizer st = new StringTokenizer (lines[i]);

               potentialVlan.add
                 (new VlanChoice
                   (this,
                     st.nextToken(),
                     st.nextToken()));
             }
             groupVlan.setItems(potentialVlan);
             // With no selection the first entry, "auto", is what shows unless the management VLAN
             // is matched below.
             groupVlan.setSelection(null);
             // There is no group to remove in this branch; the button is re-enabled by the
             // existing-group branch or after activation in applyChanges.
             removeGroup.setEnabled (false);
             // Non-Vegas commanders preselect the management VLAN and mark it applied, so it does
             // not count as a pending change. If no entry matches, "auto" stays selected.
             if (!isVegas) {
                 String thisVlanNumber = cluster.getCommander().getCommands ().getManagementVlan
                                             (cluster.getCommander ().getConnection ());

                 for (int i=0; i< potentialVlan.size(); i++) {
                    VlanChoice choice = (VlanChoice)potentialVlan.get(i);
                    // Exact string match against the number token; for example, a management VLAN
                    // of "1" selects the choice whose number is "1", but not "01".
                    if (choice.number.equals(thisVlanNumber)) {
                         groupVlan.selectItem(choice);
                         groupVlan.setApplied(true, null);
                         break;
                    }
                 }
             }

           }
           else {
             /* An ip address exists*/

             groupEnabled = true;
             logger.debug("StandbyCommand: Virtual IP is ["+thisIP+"].");
             virtualIp.setText (thisIP);
             thisGroupNumber = cluster.getCommander().getStandbyInfo().getGroupNumber();

             if (thisGroupNumber != null) {
                 logger.debug("StandbyCommand: Standby group is ["+thisGroupNumber+"].");
                 // Stays 0 when the text does not parse, so the field then shows group 0 and the
                 // standby-table lookup below uses 0.
                 int gNum = 0;
                 try {
                      gNum = Integer.parseInt(thisGroupNumber);
                 } catch (NumberFormatException e) {
                      logger.error("StandbyCommand: Unable to determine " +
                               "group number from [" + thisGroupNumber + "] - " +
                               e.getMessage());
                 }
                 groupNumber.setNumber(gNum);
                 // The group number of an existing group is fixed; it is the key used to find its
                 // interface and later to remove it.
                 groupNumber.setEnabled(false);
                 try {

                      // The interface carrying this group number is found in the commander's
                      // standby table so that its VLAN can be offered as the only choice.
                      InterfaceInfo thisInterface = cluster.getCommander().
                        getCommands().getStandbyTable(null).
                        findInterface (groupNumber.getValue());

                      try {
                           if ((thisInterface == null)||(thisInterface.name.equals (""))) {
                                logger.error("StandbyCommand: Unable to determine the interface of the standby group");
                                logger.error("StandbyCommand:        The HSRP group number is: " +
                                            groupNumber.getValue());
                           }
                           else if (thisInterface.name.startsWith ("VLAN") ||
                                    thisInterface.name.startsWith ("vlan") ||
                                    thisInterface.name.startsWith ("Vlan")) {
                                potentialVlan.add (new VlanChoice(this, thisInterface.name.substring (4),""));
                           }
                           else if (thisInterface.name.startsWith ("VL") ||
                                    thisInterface.name.startsWith ("vl")) {
                                potentialVlan.add (new VlanChoice(this, thisInterface.name.substring (2),""));
                           }
                           else {
                             potentialVlan.add (new VlanChoice(this, thisInterface.name, ""));
                           }
                      } catch (NullPointerException e) {
                           logger.error("StandbyCommand: Unable to determine the interface of the standby group");
                           logger.error("StandbyCommand:        The HSRP group number is: " +
                                  groupNumber.getValue());
                      }
                      // In the existing-group case the list holds only the group's own VLAN, or
                      // nothing if the interface was not found. A cleared selection shows the
                      // first entry, that VLAN.
                      groupVlan.setItems(potentialVlan);
                      groupVlan.setSelection(null);
                 }catch (CommandException ex) {
                      logger.error("StandbyCommand: Unable to determine routed interface for redundancy - " +
                                  ex.getMessage());
                 }
             }
             else {
                 logger.error("StandbyCommand: No standby Group Number configured even though a standby Virtual IP is present");
                 // Setting "" rather than leaving null makes the candidate filter below use the
                 // existing-group role rules, since that check is for null only.
                 thisGroupNumber = "";
             }
             String thisGroupName = cluster.getCommander().getStandbyInfo().getGroupName();
             if (thisGroupName != null) {
                  groupName.setText(thisGroupName);
             }
             else {
                  groupName.setText("");
             }
             // Only an existing group can be removed, and only by a user with write privilege.
             removeGroup.setEnabled (context.canWrite());
           }

           // For an existing group all attribute fields are locked, so only membership can change;
           // a group's attributes cannot be edited in place.
           if (groupEnabled) {
                logger.debug("StandbyCommand: Standby group is currently " +
                            "enabled.");
                // remove group button is enabled when standby is
                // enabled and the user has write priv.
                groupVlan.setEnabled(false);
                virtualIp.setEnabled(false);
                groupNumber.setEnabled(false);
                groupName.setEnabled (false);
           }
           else {
                logger.debug("StandbyCommand: Standby group is currently " +
                            "disabled.");
                // Clearing values and error marks here keeps a previously removed group from
                // leaving stale input in the creation form. The fields open only with write priv.
                groupName.setText("");
                // Each field's enabled state follows write privilege, so a read-only user sees the
                // creation form but cannot fill it.
                groupName.setEnabled(context.canWrite());
                groupNumber.setNumberValue(null);
                groupNumber.setEnabled(context.canWrite());
                virtualIp.setText("");
                virtualIp.setEnabled(context.canWrite());
                groupName.setError(false, null);
                groupNumber.setError(false, null);
                virtualIp.setError(false,null);
                groupVlan.setEnabled(context.canWrite());
           }


           // Filters candidates by compatibility with the commander. If the commander is a
           // CompatibleSwitch, tagged devices that are not CompatibleSwitch are dropped. If only
           // the device is a CompatibleSwitch, it is dropped when the commander is tagged. If
           // neither is, a device is kept only when its tag matches the commander's.
           Device device;
           while (iterator.hasNext()) {
                 /*
                   For the given attribute; is_vegas_switch,
                   we want to make sure that the potential
                   devices are the correct types.
                 */
                 device = (Device)iterator.next();
                 if (cmdrDevice instanceof CompatibleSwitch) {
	           if (device.hasTag("is_vegas_switch") && !(device instanceof CompatibleSwitch)){
		     continue;
		   }
		 }
		 else if (device instanceof CompatibleSwitch) {
		   // In this branch cmdrDevice is known not to be a CompatibleSwitch, so the device is
		   // skipped whenever the commander carries the tag.
		   if (cmdrDevice.hasTag("is_vegas_switch") && !(cmdrDevice instanceof CompatibleSwitch)){
		     continue;
		   }
		 }
		 else {
		   if ((isVegas) && !device.hasTag("is_vegas_switch")) {
		     continue;
		   }
		   else if (!isVegas && device.hasTag("is_vegas_switch")) {
		     continue;
		   }
		 }

                 logger.debug
                   ("StandbyCommand: "+
                    device.getName()+ " - "+
                    device.getRole());

                 // A non-null thisGroupNumber means a virtual IP was found. In that case devices
                 // with roles CC, AC, SC and PC start selected and HC devices are only offered.
                 // With no group, only CC starts selected and AC, HC, SC and PC are offered. Any
                 // other role is left out of both lists.
                 if (thisGroupNumber != null) {
                      if (device.getRole ().equalsIgnoreCase ("CC") ||
                         device.getRole ().equalsIgnoreCase ("AC") ||
                         device.getRole ().equalsIgnoreCase ("SC") ||
                         device.getRole ().equalsIgnoreCase ("PC")) {

                         // Separate CandidateItem objects are created for the available and the
                         // selected lists, one per list.
                         potentialCCs.add (new CandidateItem(device));
                         currentCCs.add (new CandidateItem (device));
                      }
                      else if (device.getRole().equalsIgnoreCase("HC")) {
                        potentialCCs.add (new CandidateItem(device));
                      }
                 }
                 else {
                      if (device.getRole().equalsIgnoreCase ("AC") ||
                          device.getRole().equalsIgnoreCase("HC") ||
                          device.getRole().equalsIgnoreCase ("SC") ||
                          device.getRole ().equalsIgnoreCase ("PC")) {
                         potentialCCs.add (new CandidateItem(device));
                      }
                      else if (device.getRole().equalsIgnoreCase ("CC")) {
                         potentialCCs.add (new CandidateItem(device));
                         currentCCs.add (new CandidateItem (device));
                      }
                 }
           }

           // The selected list becomes the initial selection that valueChanged later reads through
           // getInitialSelected.
           currentCandidates.setAvailable(potentialCCs);
           currentCandidates.setSelected(currentCCs);
        }
    }

    /**
     * Lowercases each name and reports true as soon as one contains "vl" anywhere, which also
     * covers "vlan". For example, [Loopback0, Vlan5] gives true, and an empty list gives false.
     */
    public boolean containsVlan(List interfaces) {
      boolean contains = false;
      Iterator i = interfaces.iterator();
      while (i.hasNext()) {
        RoutedInterface iface = (RoutedInterface)i.next();
        String name = iface.name.toLowerCase();
        if ((name.indexOf("vlan")) != -1 ||
            (name.indexOf("vl")) != -1) {
          contains = true;
          break;
        }
      }
      return contains;
    }

    /**
     * Intersection by interface name, keeping the right-hand list's objects in left-hand order.
     * For example, left [Vlan1, Vlan5] and right [Vlan5, Vlan9] give [Vlan5].
     */
    public List commonRoutedInterfaces (List routedInterfaces,
                                        List idRoutedInterfaces) {
      List common = new ArrayList();

      Iterator ileft = routedInterfaces.iterator();

      outerloop:
        while (ileft.hasNext()) {

          // A fresh right-hand iterator is needed for every left item, because the inner loop uses
          // up the previous one.
          Iterator iright = idRoutedInterfaces.iterator();
          RoutedInterface onLeft = (RoutedInterface)ileft.next();
          while (iright.hasNext()) {
            RoutedInterface onRight = (RoutedInterface)iright.next();
            if (onLeft.name.equals (onRight.name)) {
              common.add (onRight);
              // Jumps to the next left item after the first name match, so each left item adds at
              // most one entry even if the right list repeats a name.
              continue outerloop;
            }
          }
        }

      // Only logs the result; the list is returned unchanged.
      Iterator test = common.iterator();
      while (test.hasNext()) {
        RoutedInterface p = (RoutedInterface)test.next();
        logger.debug("The final routed 'common' interfaces are: " + p.name);
      }

      return common;
    }

    /*
        Auto selection of a vlan number will be based on the following:

        We are going to determine the common layer routed interfaces among
        devices
    */
    public String autoSelectVlan(Iterator devices) throws ControlException {
      // Returns the VLAN number as text, or a string starting with "ERROR" on failure.
      // applyChanges checks for that prefix instead of catching an exception, so the ERROR return
      // texts must keep the word.
      List commonRoutedInterfaces = new ArrayList();

      InterfaceList intList = new InterfaceList();
      /*
           Here is the idea, we will obtain the routed interfaces
           of each switch, and see if that list would be
           common to all the switches.
      */
      DeviceItem dev = (CandidateItem)devices.next();
      intList = dev.getDevice().getCommands().getRoutedInterfaces
        (dev.getDevice().getConnection());

      commonRoutedInterfaces = intList.getInterfaces();

      // Each further device narrows the common list. For example, {Vlan1, Vlan5} and then {Vlan5,
      // Vlan9} leave {Vlan5}. With a single device the loop is skipped and that device's own
      // interfaces are used.
      while (devices.hasNext()) {
        DeviceItem member = (CandidateItem)devices.next();
        try {
          intList = member.getDevice().getCommands().getRoutedInterfaces
            (member.getDevice().getConnection());
          List idInterfaces = intList.getInterfaces();
          // Obtain the commonness
          commonRoutedInterfaces =
            commonRoutedInterfaces (commonRoutedInterfaces,
                                    idInterfaces);

          if (commonRoutedInterfaces.size () == 0) {
            return "ERROR: Auto-assign failed. Devices must have the same properly " +
              "configured VLANs";
          }
          else {
            // Tests the current member's full interface list, not the narrowed common list; the
            // common list is checked for a VLAN name only in the final loop.
            if (!containsVlan(idInterfaces)) {
              return "ERROR: Auto-assign failed. Devices required a " +
                "properly configured VLAN";
            }
          }
        }
        catch (CommandException cmde) {
          logger.error("StandbyCommand: Auto Selection Method failed");
          // A command failure on any member after the first ends the selection with the device
          // error text in the ERROR string.
          return "ERROR: Auto-assign failed. " + cmde.getMessage();
        }
      }

      // The first common VLAN interface gives the number: "Vlan10" or "Vl10" gives "10". Other
      // routed interfaces are passed over.
      Iterator common = commonRoutedInterfaces.iterator();
      while (common.hasNext()) {
        RoutedInterface p = (RoutedInterface)common.next();
        if (p.name.toLowerCase().startsWith ("vlan")) {
          return p.name.substring (4);
        }
        else if (p.name.toLowerCase().startsWith ("vl")) {
          return p.name.substring (2);
        }
      }
      return "ERROR: Auto-assign failed. Devices must have the same properly " +
        "configured VLANs";
    }

    /**
     * Acts only when called for currentCandidates, returning false if anything failed and true
     * otherwise. For other controls it returns true without doing anything.
     */
    public boolean applyChanges(Control control) throws ControlException {
        /*
             If group members have been modified then we must act.
        */

        if (control == currentCandidates) {
             List currentCandidatesList = currentCandidates.getSelected();
             List removedCCs = currentCandidates.getRemoved();
             List results = new ArrayList();

             ClusterData cluster = null;
             try {
               cluster = (ClusterData)context.getPoller()
                 .get("clusterdata");
             } catch (Exception e) {
               logger.error("StandbyCommand: updateMirrorFromDevice failed - " +
                           e.getMessage());
               return false;
             }

             /*
                   Here we will obtain the current candidate
                   devices, versus the new ones and determine
                   the addition.
             */
             logger.debug ("StandbyCommand: Checking for HSRP group additions...");
             /*
                 If we are in the case that vlan is automatically
                 selected, then we will find a common vlan within
                 the group...
             */

             String theVlanNumber = "vlan" + (
               (VlanChoice)groupVlan.getValue()).number;

             if ((theVlanNumber.indexOf ("auto")) != -1) {
               // A failed selection comes back as an "ERROR ..." string and stops the apply.
               theVlanNumber = "vlan" + autoSelectVlan (currentCandidatesList.iterator ());
               try {
                 /*
                      The autoSelect algorithm returns strings
                      containing 'ERROR ...' on failure, also
                      when no common vlan is known.
                 */
                 if (theVlanNumber.indexOf ("ERROR") != -1) {
                    // Thrown only to reach the shared catch below, which logs, shows the message
                    // and stops the apply before any device is touched.
                    throw new ControlException (theVlanNumber);
                 }
               }catch(Exception e){
                logger.error("StandbyCommand:"+ e.getMessage());
                showError(e.getMessage());
                results.add (e.getMessage());
                return false;
               }
             }

             Iterator iterator = currentCandidatesList.iterator();
             DeviceItem candidate;

             /* Perform the commander first */
             // The commander gets the higher standby priority (150 against 100) so it is preferred
             // as active. It is configured before the members.
             String priority = "150";

             /* For the command device*/
             while (iterator.hasNext()) {
                 candidate = (CandidateItem)iterator.next();

                 /* If we are NOT a cluster command, we skip it */
                 if (!candidate.getDevice().isCommander()) {
                     continue;
                 }

                 try {
                     logger.debug ("StandbyCommand: Adding command device ["+
                                candidate.getDevice().getName()+ "] to group.");

                     // The group name passes through CliUtil.toCliString; the commander gets the
                     // same VLAN, group number and virtual IP as every member.
                     candidate.getDevice().
                       getCommands().
                       addStandbyGroup (candidate.getDevice(),
                         theVlanNumber,
                         CliUtil.toCliString(groupName.getValue()),
                         groupNumber.getValue(),
                         virtualIp.getValue(),
                         priority,
                         true);

                     // The port checked is the same "vlan"-prefixed name; a "down" status only
                     // warns, and configuration goes on.
                     String port = theVlanNumber;
                     String status = candidate.getDevice().
                          getCommands().
                          getInterfaceStatus
                          (candidate.getDevice ().getConnection(),
                           port);

                     if (status.equals ("down")) {
                       showWarning
                         ("Since " + port +
                           " is administratively down, HSRP would not work.");
                     }
                 } catch (CommandException e) {
                      // A failed add is recorded with the device name and then undone with
                      // removeStandbyGroup; a failed cleanup is only logged and does not add to
                      // results.
                      results.add(candidate.getDevice().
                                  getName() + ": " + e.getMessage());
                      try {
                         candidate.getDevice().
                           getCommands ().
                           removeStandbyGroup(candidate.getDevice(),
                             theVlanNumber,
                             groupNumber.getValue());
                      } catch (CommandException ce) {
                           logger.error(
                               "StandbyCommand: Error during cleanup removing"
                               + " standby group from ["+
                               candidate.getDevice().
                               getName() + "] - " + ce.getMessage());
                      }


                 }
             }


             /* For the non-command devices */
             iterator = currentCandidatesList.iterator();
             // Second pass over the same selection for every non-commander device, at the lower
             // priority; commanders were handled in the first pass.
             priority = "100";

             while (iterator.hasNext()) {
                 candidate = (CandidateItem)iterator.next();

                 /* If this is a cluster command, we skip it */
                 if (candidate.getDevice().isCommander()) {
                     continue;
                 }

                 try {
                     logger.debug ("StandbyCommand: Adding device ["+
                                candidate.getDevice().getName()+ "] to group.");

                     candidate.getDevice().
                       getCommands().
                       addStandbyGroup (candidate.getDevice(),
                         theVlanNumber,
                         CliUtil.toCliString(groupName.getValue()),
                         groupNumber.getValue(),
                         virtualIp.getValue(),
                         priority,
                         true);
                 } catch (CommandException e) {
                      results.add(candidate.getDevice().
                                  getName() + ": " + e.getMessage());

                      try {
                           candidate.getDevice ().
                               getCommands ().
                               removeStandbyGroup(candidate.getDevice(),
                                 theVlanNumber,
                                 groupNumber.getValue());
                      } catch (CommandException ce) {
                           logger.error(
                               "StandbyCommand: Error during cleanup removing"
                               + " standby group from ["+
                               candidate.getDevice().
                               getName() + "] - " + ce.getMessage());
                      }
                 }
             }

             /*
                Now we have to check whether or not
                devices has been removed from HSRP.
             */

             logger.debug ("StandbyCommand: Checking for HSRP group removals...");

             // Removals use the same VLAN name and group number as the additions, so a device is
             // removed from the group as it is now set.
             iterator = removedCCs.iterator ();
             while (iterator.hasNext ()) {
                candidate= (CandidateItem)iterator.next ();
                try {
                  logger.debug ("StandbyCommand: Removing device ["+
                            candidate.getDevice().getName()+ "] from group.");

                  candidate.getDevice().getCommands().removeStandbyGroup
                    (candidate.getDevice (),
                     theVlanNumber,
                     groupNumber.getValue());

                } catch (CommandException e) {
                  // Unlike failed additions, a failed removal is recorded without the device name.
                  results.add (e.getMessage ());
                }
             }

             /*
                  We wait for the binding and the command switch
                  to come back online if standby is being enabled.
             */
             if (!groupEnabled && currentCandidatesList.size() > 0) {
                Object cx = context.statusBar.begin();

                context.statusBar.setMessage
                    ("Waiting for the HSRP groups to become active ...", cx);
                // Up to five bind attempts, each after a 20000 ms sleep, so the wait can take
                // about 100 seconds; the first success ends the loop.
                for (int p=0; p<5; p++) {
                  try {
                    logger.debug ("StandbyCommand: Pausing for 5 seconds before binding.");
                    Thread.sleep(20000);
                  }
                  catch (InterruptedException ie) {
                    logger.debug ("StandbyCommand: Interrupt exception waiting for group binding");
                  }

                  try {
                    cluster.getCommander ().getCommands ().bindCluster
                        (CliUtil.toCliString(groupName.getValue ()));
                    logger.debug ("StandbyCommand: Bound HSRP clustering.");
                    break;
                  }
                  catch (CommandException ce) {
                    logger.debug("StandbyCommand: Attempt "+p+" to bind failed - " + ce.getMessage ());
                    // Only the last attempt's failure is reported; earlier failures are logged and
                    // retried.
                    if (p==4)
                      results.add (ce.getMessage());
                  }
                }

                context.statusBar.setMessage
                    ("Waiting for the standby command switch to become active ...", cx);

                // Polling runs only while no error has been recorded, so a failed bind skips the
                // activation wait: up to five checks, each after a 5000 ms sleep.
                for (int p=0; p<5 && results.size() == 0; p++) {
                  try {
                    logger.debug ("StandbyCommand: Pausing for 5 seconds for standby to activate.");
                    Thread.sleep(5000);
                  }
                  catch (InterruptedException ie) {
                    logger.debug ("StandbyCommand: Interrupt exception waiting for standby activation");
                  }

                  if (cluster.getCommander ().getStandbyInfo ().isActive()) {
                    // We are good
                    removeGroup.setEnabled (true);
                    break;
                  }
                  else if (p==4) {
                    results.add ("The devices are configured but the" +
                        " Standby Command Switch is not active.<P>Please" +
                        " check the VLAN configuration for the standby group.");
                  }
                }

                // Clears the message before end so the status bar is left empty.
                context.statusBar.setMessage
                    ("", cx);

                context.statusBar.end(cx);

            }

            // Joins all messages with newlines into one dialog. For example, ["sw1: timeout",
            // "sw2: denied"] is shown as "sw1: timeout\nsw2: denied". Nothing is marked applied in
            // that case.
            if (results.size() > 0) {

                Iterator ierr = results.iterator();
                StringBuffer errString = new StringBuffer();
                while (ierr.hasNext()) {
                    String err = (String)ierr.next();
                    errString.append(err);
                    if (ierr.hasNext()) {
                        errString.append('\n');
                    }
                }

                showError(errString.toString());
                return false;
           }
           else {
             /*
               We went ok
             */
             currentCandidates.setApplied(true,null);
             virtualIp.setApplied(true,null);
             groupName.setApplied(true,null);
             groupVlan.setApplied(true,null);
             groupNumber.setApplied(true,null);
             context.getPoller().reload("clusterdata");
             groupAttributes.refresh();
           }
        }

        return true;
    }

    /*
        Remove cluster function. It will remove clustering
        for the command device, and then remove all group
        devices from HSRP function.
    */
    public void valueChanged(Control control) {
      // Only the remove button is handled; other value changes are ignored.
      if (control == removeGroup) {
        logger.debug("StandbyCommand: Removing the cluster redundancy " +
                    "group...");
        List results = new ArrayList();
        // Uses the initial selection and initial VLAN from the last load, not the current edits,
        // so exactly the members and VLAN the group was read with are removed.
        Iterator members = currentCandidates.getInitialSelected ().iterator();
        // After a load of an existing group, the initial value is the group's own VLAN, for
        // example "10", which gives "vlan10".
        String theVlanNumber = "vlan" + ((VlanChoice)groupVlan.getInitialValue()).number;
        ClusterData cluster;
        try {
          cluster = (ClusterData)context.getPoller()
            .get("clusterdata");

        } catch (Exception e) {
          logger.error("StandbyCommand: removeGroup valueChange failed - " +
                      e.getMessage());
          return;
        }


        // Disabling the commander, unless the virtual IP provides
        // the connectivity to it.

        try {
			/*
				Obtain the IP address of the REAL device
			*/
			Device commander = cluster.getCommander();
			String commVIP = virtualIp.getValue();
			String thisIp = commander.getHost();

			// If the commander's host equals the virtual IP, removal is refused before any device
			// is changed.
			if (commVIP.equals (thisIp)) {
					/*
						This is an error since the virtual IP
						provides the connectivity to this device.
					*/
					showError("The virtual IP address currently provides " +
								"connectivity to this device. This" +
								" Standby Command Group can not be deleted.");
					return;
			}
			else {
					 // An unbind failure is recorded, but removal of the members still goes ahead.
					 cluster.getCommander().getCommands().unbindCluster();

					 logger.debug ("StandbyCommand: Removed clustering from HSRP group");
			}

        }	catch (CommandException e) {
             results.add (e.getMessage());
        }
        // Each member's failure is collected, so one failing device does not stop removal from the
        // others.
        while (members.hasNext()) {
             /*
                  Loop through the group devices
                  and remove each of them from the group.
             */
             DeviceItem d = (CandidateItem)members.next();
             try {
                  logger.debug("StandbyCommand: Removing device ["+
                            d.getDevice().getName()+
                            "] from group "+groupNumber.getValue()+", VLAN "+
                            theVlanNumber);
                  d.getDevice().getCommands().removeStandbyGroup(d.getDevice(),
                                theVlanNumber,
                                groupNumber.getValue());

             }
             catch (CommandException e) {
                  results.add(e.getMessage());
             }
        }
        if (results.size() > 0) {
             /* Cat the exception */
             Iterator ierr = results.iterator();
             StringBuffer errString = new StringBuffer();
             while (ierr.hasNext()) {
                  String err = (String)ierr.next();
                  errString.append(err);
                  if (ierr.hasNext()) {
                    errString.append('\n');
                  }
             }
             showError(errString.toString());
        }

        // get the fresh data
        context.getPoller().reload("clusterdata"); // Pull fresh data
        refresh();
      }
    }

    public void onEnter(Control control) {
        // nothing
    }

    public void onExit(Control control) {
        // nothing
    }

    /**
     * Dispatches on the control passed in. The member list goes to validateGroup, the group name
     * is checked only once the number and IP are both filled, and the group number is
     * range-checked.
     */
    public void validateField(Control control) {
      if (control == currentCandidates) {
        validateGroup();
      }
      else if (control == groupName) {
         if (groupNumber.getNumber() != null &&
             !groupNumber.getNumber().equals("") &&
             virtualIp.getText() != null &&
             !virtualIp.getText().equals("")) {

             if (groupName.getText() != null &&
                 !groupName.getText().equals("")) {
               // Names of 32 or more characters are rejected, for example a 40-character name; an
               // empty name gives the required-field error instead.
               if (groupName.getText().length() > 31) {
                 groupName.setError(true, "The group name must be less then 32 characters");
               }
             }
           else {
             groupName.setError(true, "Group name is required");
           }
        }
      }
      else if (control == groupNumber) {
        // Rejects values outside 0 to 255, for example 300 or -1.
        if (groupNumber.getNumber() > 255L || groupNumber.getNumber() < 0L) {
          groupNumber.setError(true, "The group number range is limited between 0 to 255");
        }
      }
    }

    /**
     * Requires the commander in the selection before counting members. For example, commander plus
     * one switch passes, two non-commander switches fail on the commander rule, and the commander
     * alone fails the two-device rule. The error mark is cleared only on success.
     */
    protected boolean validateGroup() {

        List list = currentCandidates.getSelected();
        Iterator iterator = list.iterator();
        boolean hasCommander = false;
        while (iterator.hasNext()) {
            CandidateItem candidate = (CandidateItem)iterator.next();
            if (candidate.getDevice().isCommander()) {
                hasCommander = true;
                break;
            }
        }

        if (!hasCommander) {
            currentCandidates.setError(true,
                "The cluster commander must be a member of the standby group");
            return false;
        }
        else if (list.size() < 2) {
            currentCandidates.setError(true,
                "At least two devices are required to form a standby group");
            return false;
        }
        else {
            currentCandidates.setError(false, null);
            return true;
        }
    }

}
