/*
 * Builds a ClusterData snapshot of a switch cluster by reading records through a ConsoleSession
 * and parsing them into Device and LinkInfo objects. initialize() opens the session and must run
 * before build(). build() reads the cluster state. When the commander is active it gathers
 * members, CDP neighbors, candidates and VDSL member switches into one shared link queue;
 * otherwise it reads only the local switch. It then adds the queued links, merges explicit link
 * rows (commander case only) and inserts relays per port. The result and the failure state stay in
 * fields, so a failure dialog shows once until a build succeeds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public final class ClusterAdapter
	implements ClusterSource
{
	String label = null;
	String description = null;
	
	/**
	 * Connection values passed to both ModelLookup and ConsoleSession; host also prefixes each
	 * member link key in addSwitches.
	 */
	String host;
	int    port;
	String file;

	/**
	 * Stays null until initialize() runs; build() checks the initialized flag rather than this
	 * field.
	 */
	ConsoleSession consoleSession = null;
	ModelLookup      modelLookup;

	private boolean initialized = false;
	
	protected ClusterData clusterData;			// The most recently built cluster data.

	/**
	 * Outcome of the last build(). showError is cleared after the dialog is shown and set again
	 * only by a successful build, so repeated failures show one dialog.
	 */
	boolean failed = false;
	boolean showError = true;
	String errorMessage = null;
	
	/**
	 * Set only by the AppContext constructor; build(), readSwitch() and every add method read it.
	 */
	AppContext    context;

	protected static Logger log = Logger.getLogger(2);

	// User interface dialog components, that are optional.
	protected MainPanel dialog = null;
	/**
	 * Optional; every use in this class is guarded by a null check.
	 */
	protected ProgressListener progress = null;
	
	public ClusterAdapter(String host, int port, String file)
	{
		this.host = host;
		this.port = port;
		this.file = file;

		this.modelLookup = new ModelLookup(host, port, file);
	}

	/**
	 * Delegates to the three-value constructor with the connection's host, port and file, then
	 * keeps the context.
	 */
	public ClusterAdapter(AppContext context ) {
		this(context.getConnection().getHost(),
			context.getConnection().getPort(),
			context.getConnection().getFile());
		
		this.context = context;
	}
	
	/**
	 * Either argument may be null; build() then skips progress updates or the error dialog.
	 */
	public void attach(MainPanel dialog, ProgressListener progress) {
		this.dialog = dialog;
		this.progress = progress;
	}
	
	// Opens the console session; must be called before the build() method.
	public void initialize() throws AdapterException {
		// A new session replaces any earlier one; initialized is set only after the constructor
		// returns without an exception.
		consoleSession = new ConsoleSession(host, port, file);
		initialized    = true;
	}	
	
	/**
	 * Returns null without touching clusterData if initialize() has not run. Otherwise returns the
	 * new ClusterData, or null when any stage throws AdapterException; either value is also stored
	 * in clusterData.
	 */
	public ClusterModel build( ) {
		LinkInfo link;
		Device   device;

		if (!initialized) {
			log.warning("ClusterAdapter: build() was called before the adapter was initialized.");
			return null;
		}

		Date startTime = new Date();

		ClusterData source = new ClusterData( );
		source.host = host;

		try {
			if (progress != null) {
				progress.setProgress(0, null);
				progress.setSubtitle(null);
				progress.setStatus("Determining network information...", null);
			}
			
			// Links from all four discovery stages are queued here and added to source only after
			// every device stage has run.
			List links = new ArrayList();

			// A console failure here becomes an AdapterException, which jumps to the catch below
			// and fails the whole build.
			readClusterState(source);
			
			if (source.isCommanderActive()) {
				
				// Force an update to current module status.  Devices with direct URL management capabilities only.
				try {
					// The module refresh runs only for direct-URL access; its CommandException is
					// logged and the build continues.
					if (context.usesDirectUrl()) {
						this.consoleSession.refresh();
					}
				} catch (CommandException e) {
					log.warning("ClusterAdapter: Failed to gather new module status - " + e.getMessage());
				}
				
				// Order matters: addCdpNeighbors and addCandidates look up parents with findDevice
				// among devices added so far, and addMemberSwitches scans every device already in
				// source for the VDSL tag.
				addSwitches(source, links);

				if (progress != null)
					progress.advance(null);
				
				addCdpNeighbors(source, links);

				if (progress != null)
					progress.advance(null);

				addCandidates(source, links);
				
				if (progress != null)
					progress.advance(null);

				addMemberSwitches(source, links);
				
				if (progress != null)
					progress.advance(null);
				
			} else {
				
				// A standalone switch has only two progress steps: reading the switch and adding
				// links.
				if (progress != null) {
					progress.reset(0, null);
					progress.setMaximum(2, null);
				}
				
				device = readSwitch( );
				
				if (progress != null)
					progress.advance(null);
				
				device.update( );

				try {
					// A failed add is only logged; readSwitch has already registered the device
					// with the stack adapter.
					source.addDevice(device);
				} catch (AdapterException e) {
					log.debug("ClusterAdapter: Exception while adding command switch [" + device.name + "] to cluster data - " + e);
				}
			}
			
			// Each queued link is added separately, so one rejected link does not stop the rest.
			for (Iterator i = links.iterator( ); i.hasNext( ); ) {
				link = (LinkInfo) i.next( );

				try {
					source.addLink(link);
				} catch (AdapterException e) {
					log.debug("ClusterAdapter: Exception while adding link [" + link.toString( ) + "] to cluster data - " + e);
				}
			}

			if (progress != null)
				progress.advance(null);

			// Explicit link rows are matched by member number, which only the commander branch
			// assigns through addSwitches.
			if (source.commanderActive) {
				addLinks(source);

				if (progress != null)
					progress.advance(null);
			}
			
			// Relays are inserted in both branches, after all devices and links are in place.
			addRelays(source);			

			failed = false;
			showError = true;
			errorMessage = null;
		}
		catch (AdapterException e) {
				// Discards the partly built data, so clusterData and the return value are both
				// null after a failure.
				source = null;
				failed = true;
				errorMessage = e.getMessage();
				log.debug("ClusterAdapter: An exception occurred while building an instance of ClusterData - " + e.toString( ));
		}

		Date endTime = new Date();
		
		clusterData = source;
		
		if (progress != null) {
			progress.setProgress(0, null);
			progress.finish(null);
			
			if (failed) {
				// If building the cluster failed, note the case.
				progress.setStatus("Connectivity to the device is down.", null);
			} else {
				progress.setStatus("", null);
			}
		}
		
		// If the adapter was unable to gather current cluster information, inform
		// the user once.
		if (failed &&  showError && dialog != null) {
			// The exception message is embedded in an HTML body, so any markup in it is rendered
			// by the dialog.
			dialog.showMessage("Network Layout Error", "<html><CENTER>Unable to update the network layout.<P>" + errorMessage + "</CENTER></html>");
			showError = false;
		}
		
		return source;
	}
	
	/**
	 * Reads the local switch with a null session key. Detail fields are 0 model, 1 name, 2
	 * software, 3 serial, 4 MAC, 5 product, 6 upgradable flag, 7 PoE flag, 8 id, 9 family code, 10
	 * display name.
	 */
	protected Device readSwitch( ) {
		Device device;
		
		String[] rows;
		String   results = "";
		
		rows = consoleSession.readDetails(null);
		results = consoleSession.joinLines(rows);

		TextRecord record = new TextRecord(results);
		
		device = Device.create(context, record.getField(0));
		
		device.modelNumber = record.getField(0);
		device.name = record.getField(1);
		device.softwareVersion = record.getField(2);
		device.serialNumber = record.getField(3);
		device.macAddress = record.getField(4);
		device.productName = record.getField(5);
		
		String dspName = record.getField(10);
		// An empty or "Unknown" display name falls back to the product name.
		if (!dspName.equals("") && !dspName.equals("Unknown")) {
			device.displayName = dspName;
		} else {
			device.displayName = device.productName;
		}
		
		// Only an exact "Y" sets the flag; any other value leaves what Device.create gave.
		if (record.getField(6).equals("Y")) {
			device.upgradable = true;
		}
		if (record.getField(7).equals("Y")) {
			device.poeCapable = true;
		}

		device.id =  record.getField(8);
		device.family = ModelResolver.resolve(record.getField(9));
		
		if (modelLookup.isModern()) {
			device.type = 2;
		} else {
			device.type = 8;
		}
		
		device.status = "Up";
		// Matches the null key used for the readDetails call above.
		device.sessionKey = null;
		
		try {
			// Fills slots 1 and 2 from the variant only when fewer than three slot entries exist;
			// slotCount is one less than the entry count, so three entries give 2.
			if (device.slots.size() < 3) {
				device.setSlot(1, device.variant().getSlot(null, 1));
				device.setSlot(2, device.variant().getSlot(null, 2));
				
				device.slotCount = device.slots.size() - 1;
			}
		} catch (SlotException e) {
			log.debug("ClusterAdapter: Exception while determining slots [" + device.name + "] - " + e);
		}
		
		// Memory size is parsed from the same detail rows read at the top.
		if (device.hasMemory) {
			try {
				device.memorySize = device.variant().getMemorySize(rows);
			}
			catch (CommandException e) {
				log.warning("Memory size for switch [" + device.name + "] could not be determined - " + e.toString( ));
			}
		}				
		
		// Register the switch with the stack adapter.
		StackAdapter stack = (StackAdapter) context.getPoller().getSource("stack");
		List<Device> list = new ArrayList<Device>();
		
		list.add(device);
		stack.addDevices(list);
		
		return device;
	}
	
	/**
	 * Field 0 is the cluster name. Field 1 marks an active commander only when it is exactly "CC"
	 * or "AC"; anything else, including an empty field, gives false.
	 */
	public void readClusterState(ClusterData source) throws AdapterException {
		String status = null;
		
		// Read the device status.
		try {
			status = consoleSession.readStatus(null);
		} catch (CommandException e) {
			throw new AdapterException(e.getMessage());
		}		

		TextRecord record = new TextRecord(status);
		
		source.clusterName = record.getField(0);
		
		if (record.getField(1).equals("CC") || 
			record.getField(1).equals("AC")) { 
			source.commanderActive = true;
		} else {	
			source.commanderActive = false;
		}
	}

	void addMemberSwitches(ClusterData source, List links) throws AdapterException {
		// VDSL switches are modeled as a group of switches; add their member devices
		// and the links to them.
		
		Iterator i = source.getDevices().iterator();
		while (i.hasNext()) {
			Device device = (Device) i.next();
			
			if (device.hasTag("is_vdsl_switch")) {
				// A null row array skips that switch. Each row gives 0 port, 1 name, 2 status and
				// 3 model.
				String[] rows = device.readMemberRows();
				
				if (rows != null) {
					for (int j = 0; j < rows.length; j++) {
						LinkInfo link = null;
						MemberSwitch member = null;
						
						TextRecord record = new TextRecord(rows[j]);
						String port = record.getField(0);
						member = new MemberSwitch(context);
						
						member.name = record.getField(1);
						member.modelNumber = record.getField(3);
						member.status = record.getField(2);
						// Members sit one level below their VDSL parent, and the id joins parent
						// name, port and a suffix: parent "sw1", port "2" gives "sw12CPE_NODE".
						member.hops = device.getDepth() + 1;
						member.id = device.getName() + port + "CPE_NODE";
						member.unit = device.getUnitPath();
						member.parentId = device.getName();
						
						try {
							// The link is queued even when the member could not be added.
							source.addDevice(member);
						} catch (AdapterException e) {
							log.debug("ClusterAdapter: Exception while adding member switch [" + member.getName() + "] to cluster data - " + e);
						}
						
						// The link runs from the member to its parent's port, with no interface on
						// the member side.
						link = new LinkInfo();
						link.toDevice = device;
						link.fromDevice = member;
						link.toIface = port;
						link.fromIface = null;
						link.toName = device.getName();
						link.fromName = member.getName();
						link.toMode = "LRE";
						link.fromMode = "LRE";
						links.add(link);
					}
				}
			}
		}
	}

	/**
	 * Each member row is comma separated, in this order: vbn, key, status, name, model,
	 * capabilities, FEC, id, from-interface, from-mode, hops, unit, parent id, to-interface,
	 * to-mode, slot count, slot 1, slot 2, role, HSRP priority. The tokenizer is read in exactly
	 * this order, with a detail read for each member in between.
	 */
	void addSwitches(ClusterData source, List links) throws AdapterException {
		List stackSwitches  = null;
		
		String[]            rows;
		String[]            detailRows;
		String   results = null;
		int      cutPoint;
		
		Device device;
		LinkInfo  link;

		// A null, empty or timed-out first row fails the whole build through the AdapterException
		// below.
		rows = consoleSession.readMembers( );
		
		// Validate we have non null data before we construct our stack set
		// of switches.
		if ((rows[0] == null) ||  
			(rows[0].equals("")) || 
			(rows[0].indexOf("Operation timed out") != -1)) {
			
			String message = "Failed to gather the list of cluster members";
			
			if (rows[0] != null)
				message += " - " + rows[0];
			
			throw new AdapterException(message);
		}

		// Begin constructing the list of stack switches.  The list of switches is
		// later provided to the stack adapter.
		int maxCount = rows.length;
		
		stackSwitches = new ArrayList();
		
 		if (progress != null) {
			progress.reset(0, null);
			// The maximum is four more than the member rows, for the four later advances in
			// build.
			progress.setMaximum(4 + maxCount, null);
			progress.setProgress(1, null);
 		}

		for (int k = 0; k < rows.length; k++) {
			// Delimiters are returned as tokens, so an empty field shows up as two commas in a row
			// and nextToken turns it into "NA".
			StringTokenizer values = new StringTokenizer(rows[k], ",", true);
			
			link = new LinkInfo( );
			link.setActive(true);
			
			int vbn; String key, status, name, model;
			
			try {
				// An unparsable or empty member number (which arrives as "NA") becomes 0.
				vbn  = new Integer(nextToken(values)).intValue();
			} catch (NumberFormatException e) {
				log.debug("ClusterAdapter: Unable to parse value for VBN - " + e.getMessage());
				vbn = 0;
			}
			
			key  = nextToken(values);
			status = nextToken(values);
			
			name = nextToken(values);
			
			if(name.equals("NA")) {
				name = "N/A";
			}
			model  = nextToken(values);

			// Determine the legacy status from the reported model.
			boolean legacy = false;
			// Models containing 1900 or 2820 are treated as legacy, which changes the URL built
			// below.
			if(model.indexOf("1900") != -1 || model.indexOf("2820") != -1) {
				legacy = true;
			} else {
				legacy = false;
			}
			
			// A 1900 model is refined by looking up "es" plus the member number, for example
			// "es3"; when the switch is down the reported model is kept.
			if (model.indexOf("1900") != -1) {
				if (status.equalsIgnoreCase("up")) {
					model = modelLookup.lookupModel("es" + vbn);
				} else {
					// A switch that is down cannot be identified.
					log.warning("ClusterAdapter: Unable to determine exact model type of a 1900 series switch (ESN " + vbn + ") because it is down");
				}
			}
			
			device = Device.create(context, model);

			// A stackable switch that is down is rebuilt as an "Unknown" device; the reported
			// model stays in originalModel and is still written to modelNumber below.
			if (device instanceof StackableSwitch) {
				if (status.equalsIgnoreCase("down")) {
					// Override the model type if this switch was down.
					device = Device.create(context, "Unknown");
					device.originalModel = model;
				}
			}				
							
			device.vbn        = vbn;
			device.sessionKey = key;
			device.status     = status;
			device.name       = name;
			device.modelNumber = model;

			// One console read per member, using that member's session key; the fields match
			// readSwitch, but name and id come from the member row instead.
			detailRows = consoleSession.readDetails(device.sessionKey);
			
			results    = consoleSession.joinLines(detailRows);

			TextRecord record = new TextRecord(results);
			
			device.softwareVersion = record.getField(2);
			device.serialNumber = record.getField(3);
			device.family = ModelResolver.resolve(record.getField(9));
			device.macAddress = record.getField(4);
			device.productName = record.getField(5);
			
			// Cuts the product name at "written from": "X written from Y" becomes "X".
			cutPoint = device.productName.indexOf("written from");
			if (cutPoint != -1) {
				device.productName = device.productName.substring(0, cutPoint).trim( );
			}
			
			String dspName = record.getField(10);
			if (!dspName.equals("") && !dspName.equals("Unknown")) {
				device.displayName = dspName;
			} else {
				device.displayName = device.productName;
			}

			// Consider stackable switches stacked unless we are able to determine otherwise.
			if (device instanceof StackableSwitch) {
				try {
					// Members are parsed from the first detail row; exactly one member marks the
					// switch as not stacked, and on a CommandException the stacked value is left
					// as it was.
					List members = StackAdapter.getMembers(detailRows[0]);
					if(members.size() == 1) {
						((StackableSwitch) device).stacked = false;
					}
				}
				catch (CommandException ce) {
					log.warning("ClusterAdapter: Unable to determine if switch is stacked.");
				}
			}
			
			// Resumes the member row after the detail read, so the token order must still match
			// the row layout.
			device.capabilities = nextToken(values);
			
			link.fromFec = nextToken(values);
			device.id = nextToken(values);
			
			link.fromIface = AddressFormatter.format(nextToken(values));
			link.fromMode = nextToken(values);
			
			String hopCount = nextToken(values);
			
			// Attempt to read the value which specifies the hop count for the device from the
			// root switch of the cluster.
			if (hopCount.compareTo("") != 0) {
				try {
					device.hops = new Integer(hopCount).intValue();
				} catch (NumberFormatException e) {
					log.warning("ClusterAdapter: Unable to parse value for hopcount - " + hopCount + ", " + e.getMessage());
				}
			} else {
				device.hops = 0;
			}
			
			device.unit = nextToken(values);
			device.parentId = nextToken(values);
			
			link.toIface = AddressFormatter.format(nextToken(values));
			link.toMode = nextToken(values);

			String slots = nextToken(values);
			try {
				// An invalid slot count becomes 0, which also stops "NA" slot values from becoming
				// "Empty" below.
				device.slotCount = new Integer(slots).intValue();
			} catch (NumberFormatException e) {
				log.debug("ClusterAdapter: The number of slots [" + slots + "] was invalid for switch [" + device.name + "] - " + e);
				device.slotCount = 0;
			}
			
			try {
				String assembly1 = nextToken(values);
				// "NA" becomes "Empty" only when the switch reports slots; otherwise "NA" is
				// passed to setSlot as it is.
				if(device.slotCount > 0 && assembly1.equals("NA")) {
					device.setSlot(1, "Empty");
				} else {
					device.setSlot(1, assembly1);
				}
			} catch (SlotException e) {
				log.warning("ClusterAdapter: Exception while determining slot 1 for [" + device.name + "] - " + e);
			}
			
			try {
				String assembly2 = nextToken(values);
				if(device.slotCount > 0 && assembly2.equals("NA")) {
					device.setSlot(2, "Empty");
				} else {
					device.setSlot(2, assembly2);
				}
			} catch (SlotException e) {
				log.warning("ClusterAdapter: Exception while determining slot 2 for [" + device.name + "] - " + e);
			}
			
			if (device.hasTag("Tel")) {
				if (device.hasVbn()) {
					// The environment lookup uses the same "es" plus member number key as the
					// model lookup.
					device.environment = device.variant().lookupEnvironment("es" + device.vbn);
				} else {
					log.warning("ClusterAdapter: Unable to determine environment information for a switch (ESN " + vbn + ") because it is down");
				}
			}
			
			device.role = nextToken(values);
			device.type = Device.typeOf(device.role);
			
			// An invalid priority, including an empty field read as "NA", becomes 0.
			String hsrpPriorityVal = nextToken(values);
			try {
				device.hsrpPriority = new Integer(hsrpPriorityVal).intValue();
			} catch (NumberFormatException e) {
				log.warning("ClusterAdapter: The HSRP priority [" + hsrpPriorityVal + "] was invalid for switch [" + device.name + "] - " + e);
				device.hsrpPriority = 0;
			}

			// PoE and memory are taken from the member's detail rows only when it has a member
			// number.
			if (device.hasVbn()) {
				device.poeCapable = device.variant().detectPoe(detailRows);

				if (device.hasMemory) {
					try {
						device.memorySize = device.variant().getMemorySize(detailRows);
					}
					catch (CommandException e) {
						log.warning("Memory size for switch [" + device.name + "] could not be determined - " + e.toString( ));
					}
				}				
			}

			// Determine the URL to the switch from the kind of access used.
			if (context.usesDirectUrl( ))
			{
				if (!legacy && !device.hasTag("is_vegas_switch")) {
					String page = "/homepage.htm";
					
					// These models use a different configuration page.
					if (device.displayName.indexOf("XP") != -1 ||
						device.displayName.indexOf("XU") != -1 ||
						device.displayName.indexOf("XW") != -1  || device.displayName.equals("WC(1)")
					) {
						page = "/basiccfg.html";
						
					}
					device.url = "http://" + device.getHost( ) + device.getPortSuffix( ) + "/" +
						device.getUnitPath( ) + page;
						
				} else {
					device.url = "http://" + device.getHost( ) + device.getPortSuffix( ) + "/" +
						device.getUnitPath( ) + "/homepage.htm";
				}
			} else {
				// Access through the level path.
				if (legacy) {
					device.url = "";
				}
				else if (device.hasTag("is_vegas_switch")) {
					device.url =
						"http://" +
						device.getHost( ) + device.getPortSuffix( ) +
						"/" + device.getUnitPath( ) + "/level/" +
						context.getLevel( ) + "/homepage.htm";					
					
				} else {
					device.url =
						"http://" +
						device.getHost( ) + device.getPortSuffix( ) +
						"/" + device.getUnitPath( ) + "/level/" +
						context.getLevel( ) + "/homepage.htm";
				}
			}
			
			// A commander with no parent id becomes its own parent at unit "0".
			if (device.parentId.compareTo("") == 0) {
				if (device.role.compareTo("CC") == 0) {
					device.parentId = device.id;
					device.unit = "0";					
				}
			}

			// The key joins the adapter's host and the member name, and the peer key joins hostIp,
			// "_es" and the unit; the link runs from the member id to its parent id.
			link.key = host + "_" + name;
			link.fromName = device.id;

			link.peerKey = device.hostIp + "_es" + device.unit;
			link.toName = device.parentId;

			if (device.hasSlots( ) && !device.isStandalone( )) {
				device.fallbackId = device.uniqueId;
			}

			device.status = status;

			if (device instanceof StackableSwitch) {
				stackSwitches.add(device);
			}
			
			// Add failures for a member are ignored on purpose. The link is still queued and
			// resolved later by the loop in build.
			try {
				source.addDevice(device);
			} catch (AdapterException e) {
			}
					
 			links.add(link);

 			if (progress != null)
 				progress.advance(null);			
		}

		// Hand the stackable switches to the stack adapter and refresh every device.
		int checkpoint = 0;
		
		// The checkpoint taken before stack registration and device updates is restored below
		// after the listener is reset with the same maximum.
		if (progress != null)
			checkpoint = progress.getCheckpoint(null);
		
		StackAdapter stack = (StackAdapter) context.getPoller().getSource("stack");
		stack.addDevices(stackSwitches);

		Device dev;
		// Every device in the source is updated once, not only the members added in this call.
		for (Iterator t = source.getAllDevices( ).iterator( ); t.hasNext( ); ) {
			dev = (Device) t.next( );
			dev.update( );
		}
		
		if (progress != null) {
			progress.reset(0, null);
			progress.setMaximum(4 + maxCount, null);
			progress.setProgress(checkpoint, null);
			progress.setStatus("Determining network information...", null);
			progress.setSubtitle(null);
		}		
	}

	/**
	 * Neighbor records give 0 role, 1 name, 2 model, 3 capabilities, 4 FEC, 5 id, 6
	 * from-interface, 7 from-mode, 8 unit, 9 parent id, 10 to-interface, 11 to-mode, 12 depth
	 * label and 13 IP. Unlike member rows, an empty first row is accepted, and blank records are
	 * skipped.
	 */
	void addCdpNeighbors(ClusterData source, List links) throws AdapterException {
		// Read the CDP neighbors of the cluster commander.
		String[]         rows = consoleSession.readNeighbors( );
		Device device;
		LinkInfo  link;

		// Test to see if the command succeeded
		if (rows[0] == null || rows[0].indexOf("Operation timed out") != -1) {
			String message = "Failed to gather the list of neighbor devices";
			
			if (rows[0] != null)
				message += " - " + rows[0];
			
			throw new AdapterException(message);
		}

		RecordIterator recordIterator = new RecordIterator( rows );
		
		log.debug("ClusterAdapter: process cdp-neighbors");

		while (recordIterator.hasNext( )) {
			TextRecord fields = recordIterator.next();
			
			if (fields.getText().trim().equals("")) {
				continue;
			}

			device = Device.create(context, fields.getField(2));
			
			device.modelNumber = fields.getField(2);
			device.status      = "Up";
			device.role        = fields.getField(0);
			device.type = Device.typeOf(device.role);
			
			device.name         = fields.getField(1);
			device.capabilities = fields.getField(3);
			
			// Recognize IP phones by their capabilities.
			if (device.capabilities.indexOf('H') == -1) {
				log.debug("ClusterAdapater: Discovered an IP phone");
				
			}

			
			link = new LinkInfo( );
			link.fromFec = fields.getField(4);
			device.id = fields.getField(5);
			link.fromIface = AddressFormatter.format(fields.getField(6));
			link.fromMode = fields.getField(7);
			device.unit = fields.getField(8);
			device.parentId = fields.getField(9);
			
			// Hops are one more than a parent already in source, or 1 when the parent is not
			// found.
			Device parentDevice = source.findDevice(device.parentId);
			if (parentDevice != null) {
				device.hops = parentDevice.hops + 1;
			}
			else {
				device.hops = 1;
			}
			
			link.toIface = fields.getField(10);
			// An interface ending in "/", such as "Fa0/", has no port number and is stored as
			// null.
			if (link.toIface.endsWith("/")) {
				link.toIface = null;
			} else {
				link.toIface = AddressFormatter.format(link.toIface);
			}
			link.toMode  = fields.getField(11);
			device.depthLabel = fields.getField(12);
			if (device.depthLabel.compareTo("") == 0) {
				device.depthLabel = "0";
			}
			
			// Candidates ("CA") and "NQ" neighbors keep field 13 as hostIp; every other role keeps
			// it as mgmtIp.
			if (device.role.equals("CA") || device.role.equals("NQ")) {
				log.debug("ClusterAdapter: Candidate or Neighbor [" + device.getDisplayId( ) + "] has a host IP - " + fields.getField(13));
				device.hostIp = fields.getField(13);
			} else {
				device.mgmtIp = fields.getField(13);
			}

			// Gather the link information
			link.key = device.uniqueId;
			link.fromName = device.id;
			link.peerKey = device.mgmtIp + "_es" + device.unit;
			link.toName = device.parentId;
			
			// Determine if the switch is a legacy model.
			boolean legacy = false;
			if(device.modelNumber.indexOf("1900") != -1 || device.modelNumber.indexOf("2820") != -1) {
				legacy = true;
			} else {
				legacy = false;
			}

			// Determine the URL to the switch from its depth and role.
			if (!device.depthLabel.equals("0")) {
				if (device.role.equals("XC") || device.role.equals("XM")) {
					device.url = "http://" + device.getHost( ) + "/";
				} else {
					device.url = "http://" + device.getAddress( ) + "/";
				}
			} else {
				if (!legacy && !device.hasTag("is_vegas_switch")) {
					device.url =
						"http://" +
						device.getAddress( ) +
						"/homepage.htm";
				} else {
					device.url =
						"http://" +
						device.getAddress( ) +
						"/homepage.htm";
				}
				device.depthLabel = "-1";
			}

			// If the link contains a fast-etherchannel value then device should
			// remember that it has a portgroup that contains potentially multiple
			// network interfaces.
			if (link.hasFec()) {
				try {
					// A FEC that is not a whole number is logged and no port group is added.
					device.addPortGroup(new Integer(link.fromFec));
				} catch (NumberFormatException e) {
					log.debug("ClusterAdapter: Exception while adding portgroup for FEC [" + link.fromFec + "] to cluster data - " + e);
				}
			}
			// The device is updated before it is added to source.
			device.update();
			
			try {
				source.addDevice(device);
			} catch (AdapterException e) {
				log.debug("ClusterAdapter: Exception while adding candidate switch [" + device.name + "] to cluster data - " + e);
			}
			
			links.add(link);
		}
	}

	void addCandidates(ClusterData source, List links) throws AdapterException {
		// Rows marked 'E' are added as candidate devices; any other row re-marks an
		// already discovered device as a candidate.
		Device device;
		LinkInfo  link;

		// Candidate records give 0 name, 1 model, 2 capabilities, 3 FEC, 4 id, 5 from-interface, 6
		// from-mode, 8 marker, 9 parent id, 10 to-interface, 11 to-mode, 12 platform, 13 host IP
		// and 14 address.
		String[]          rows = consoleSession.readCandidates( );

		// Test to see if the command succeeded
		if (rows[0] == null || rows[0].indexOf("Operation timed out") != -1) {
			String message = "Failed to gather the list of cluster candidates";
			if (rows[0] != null)
				message += " - " + rows[0];
			throw new AdapterException(message);
		}

		RecordIterator recordIterator = new RecordIterator(rows);
		
		log.debug("ClusterAdapter: process candidates");
		
		while (recordIterator.hasNext( )) {
			TextRecord fields = recordIterator.next();

			if (fields.getText().trim().equals("")) {
				continue;
			}
			
			log.debug("ClusterAdapter: candidate - " + fields.toString( ));
				
			if (fields.getField(8).compareTo("E") == 0) {
				device = Device.create(context, fields.getField(1));
				
				device.modelNumber = fields.getField(1);
				device.status      = "Up";
				link               = new LinkInfo( );
				
				device.role = "CA";
				device.type = Device.typeOf(device.role);
				
				device.name         = fields.getField(0);
				device.capabilities = fields.getField(2);
				link.fromFec = fields.getField(3);
				device.id = fields.getField(4);
				link.fromIface = AddressFormatter.format(fields.getField(5));
				link.fromMode = fields.getField(6);
				device.unit = fields.getField(8);
				device.parentId = fields.getField(9);
				link.toIface = AddressFormatter.format(fields.getField(10));
				link.toMode  = fields.getField(11);
				
				device.platform = fields.getField(12);
				device.hostIp = fields.getField(13);
				device.ipAddr = fields.getField(14);

				// Determine if the switch is a legacy model.
				boolean legacy = false;
				if(device.modelNumber.indexOf("1900") != -1 || device.modelNumber.indexOf("2820") != -1) {
					legacy = true;
				} else {
					legacy = false;
				}

				if (!legacy && !device.hasTag("is_vegas_switch")) {
					device.url =
						"http://" +
						device.getAddress( ) +
						"/homepage.htm";
				} else {
					device.url =
						"http://" +
						device.getAddress( ) +
						"/homepage.htm";
				}
				
				if(device.getAddress().length() == 0) {
					device.uniqueId = "0.0.0.0_" + device.name;
				} else {
					device.uniqueId = device.getAddress() + "_" + device.name;
				}
				
				Device parentDevice = source.findDevice(device.parentId);
				
				// Attempt to fetch the parent device.  If it can be found, then determine 
				// the depth.
				if (parentDevice != null) {
					link.peerKey = parentDevice.uniqueId;
					link.toDevice = parentDevice;					
					device.hops = parentDevice.hops + 1;
				} else {
					link.peerKey = "";
					device.hops = -1;
				}
				
				// Gather the link information
				link.key = device.uniqueId;
				link.fromName = device.id;
				link.toName = device.parentId;

				// If the link contains a fast-etherchannel value then device should
				// remember that it has a portgroup that contains potentially multiple
				// network interfaces.
				
				if (link.hasFec()) {
					try {
						device.addPortGroup(new Integer(link.fromFec));
					} catch (NumberFormatException e) {
						log.debug("ClusterAdapter: Exception while adding portgroup for FEC [" + link.fromFec + "] to cluster data - " + e);
					}
				}

				device.update( );

				try {
					source.addDevice(device);
				} catch (AdapterException e) {
					log.debug("ClusterAdapter: Exception while adding candidate switch [" + device.name + "] to cluster data - " + e);
				}
				links.add(link);

			} else {
				// Field 4 is matched against ids already in source, such as CDP neighbors.
				Device candidate = source.findDevice(fields.getField(4));
						
				if (candidate != null) {
					// Re-register the already discovered device as a candidate.
					log.debug("ClusterAdapter: Candidate [" + candidate.getDisplayId( ) + "] was already discovered as a neighbor.");
					// The device is removed before its fields change and is added back afterwards;
					// an AdapterException from that add is not caught here and fails the whole
					// build.
					source.removeDevice(candidate);
							
					candidate.depthLabel = "0";
					candidate.role = "CA";
					candidate.type = 3;
					
					source.addDevice(candidate);
				}
			}
		}
	}

	/**
	 * Link records give 0 from-number, 1 from-interface, 2 from-mode, 3 from-FEC, 4 to-number, 5
	 * to-interface, 6 to-mode, 7 to-FEC, 8 state and 9 properties. A row is used only when both
	 * numbered devices exist in source.
	 */
	void addLinks(ClusterData source) throws AdapterException {
		// Read the links between cluster devices and merge them into the cluster data.
		LinkInfo  link;

		String[]          rows = consoleSession.readLinks( );

		// Test to see if the command succeeded
		if (rows[0] == null || rows[0].indexOf("Operation timed out") != -1) {
			String message = "Failed to gather the complete list of device links";
			if (rows[0] != null)
				message += " - " + rows[0];
			throw new AdapterException(message);
		}

		RecordIterator recordIterator = new RecordIterator(rows);

		while (recordIterator.hasNext( )) {
			TextRecord fields = recordIterator.next();

			if (fields.getText().trim().equals("")) {
				continue;
			}
				
			int fromVbn = 0;
			int toVbn = 0;
				
			try {
				// An unparsable number stays 0 and is looked up as member 0.
				fromVbn = Integer.parseInt(fields.getField(0));
			} catch (NumberFormatException e) {
			}
			
			try {
				toVbn = Integer.parseInt(fields.getField(4));
			} catch (NumberFormatException e) {
			}
			
			Device fromDevice = source.findDeviceByNumber(fromVbn);
			Device toDevice = source.findDeviceByNumber(toVbn);
			
			if (fromDevice != null && toDevice != null) {
				
				String fromIface = AddressFormatter.format(fields.getField(1));
				String toIface = AddressFormatter.format(fields.getField(5));
				
				// An existing link is matched in either direction; a new one is created only if
				// neither exists, and its addLink failure fails the build.
				link = source.findLink(fromDevice, fromIface, toDevice, toIface);
				if (link == null) {
					link = source.findLink(toDevice, toIface, fromDevice, fromIface);
				}
				
				if (link == null) {
					
					link = new LinkInfo( );
					
					link.fromDevice = fromDevice;
					link.toDevice = toDevice;
					
					link.fromIface = fromIface;
					link.toIface = toIface;
					
					link.fromName = fromDevice.getName();
					link.toName = toDevice.getName();
					
					source.addLink(link);
				}
					
				// When the matched link runs the other way, the modes and FEC values are swapped
				// so the from-fields always describe link.fromDevice.
				if (link.fromDevice.getName() == fromDevice.getName()) {
					
					link.fromMode = fields.getField(2);
					link.toMode = fields.getField(6);
					
					link.fromFec = fields.getField(3);
					link.toFec = fields.getField(7);
					
				} else {					
					link.fromMode = fields.getField(6);
					link.toMode = fields.getField(2);
					
					link.fromFec = fields.getField(7);
					link.toFec = fields.getField(3);
				}
					
				link.state = fields.getField(8);
					
				// Parse link properties.
				if (fields.getField(9).toLowerCase().indexOf("trunk") != -1)
					link.setTrunk(true);
					
				if (fields.getField(9).toLowerCase().indexOf("route") != -1)
					link.setRoute(true);
					
				// Add the fast etherchannel group for the current switch and port to
				// the list of port groups for this device.
					
				try {
					// FEC values are stored as port groups on both ends; non-numeric values are
					// logged and skipped.
					fromDevice.addPortGroup(new Integer(link.fromFec));						
				} catch (NumberFormatException e) {
					log.debug("ClusterAdapter: Exception while adding portgroup for FEC [" + link.fromFec + "] to cluster data - " + e);
				}
					
				try {
					toDevice.addPortGroup(new Integer(link.toFec));
				} catch (NumberFormatException e) {
					log.debug("ClusterAdapter: Exception while adding portgroup for FEC [" + link.toFec + "] to cluster data - " + e);
				}
			}
		}
	}


	void addRelays(ClusterData source) throws AdapterException {
		
		// Iterates a copy of devices plus the existing relays, so relays that addRelay adds during
		// the loop are not visited.
		List<Device> devices = new ArrayList<Device>(source.getDevices());
		
		devices.addAll(source.getRelays());
		Iterator i = devices.iterator();
		
		while (i.hasNext()) {
			Device device = (Device) i.next();
	
			Iterator j = device.getPorts().iterator();
			
			while (j.hasNext()) {
				DeviceInfo port = (DeviceInfo) j.next();
				
				// Ports whose names start with "Lo" get no relay.
				if (!port.getPortName().startsWith("Lo"))
					addRelay(source, device, port);
			}
		}
	}
	
	/**
	 * Places a relay between the device and everything attached to one of its ports. It reuses the
	 * first relay found on the port's links, or creates a numbered one. Each port link is moved
	 * from the device to the relay, and one new relay-to-device link is added on the port.
	 */
	void addRelay(ClusterData source, Device device, DeviceInfo port) {
		LinkInfo link;
		Device relay = null;
		
		link = new LinkInfo();

		// Look for a relay already linked to this port.
		relay = null;
		
		// A copy of the port's links, so removing and re-adding links below does not change the
		// list being walked.
		List<LinkInfo> links = new ArrayList<LinkInfo>(port.getLinks());
		Iterator i = links.iterator();
		
		while (i.hasNext()) {
			LinkInfo portLink = (LinkInfo) i.next();
			
			if (this.isRelay(portLink.getFromDevice())) {
				relay = portLink.getFromDevice();
				break;
			} else if (this.isRelay(portLink.getToDevice())) {
				relay = portLink.getToDevice();
				break;
			}
		}
		
		// Create a new relay if none was found.
		if (relay == null) {
			relay = new RelaySwitch(context);
			// The cluster-wide counter numbers new relays: a count of 2 becomes 3, giving name
			// "Unknown 3" and id "3".
			source.relayCount++;
			relay.name = "Unknown " + String.valueOf(source.relayCount);
			relay.id = String.valueOf(source.relayCount);
			
			try {							
				// A failed add is ignored and the relay is still linked below.
				source.addDevice(relay);
			} catch (AdapterException e) {
			}
		}

		// Construct the link to the relay.						
		link.fromDevice = relay;
		link.toDevice = device;
		link.fromIface = null;
		link.toIface = port.getPortName();
		link.fromName = relay.getName();
		link.toName = device.getName();
		
		// Reconnect all links that were connected directly to the device to the relay. 
		for (Iterator j = links.iterator(); j.hasNext();) {
			LinkInfo portLink = (LinkInfo) j.next();
			
			// Each link is removed before its end moves from the device to the relay, with an
			// empty interface, and is then added back.
			source.removeLink(portLink);
			
			if (portLink.toDevice == device) {
				portLink.toDevice = relay;
				portLink.toName = relay.getName();
				portLink.toIface = "";
				
			} else if (portLink.fromDevice == device) {
				portLink.fromDevice = relay;
				portLink.fromName = relay.getName();
				portLink.fromIface = "";
				
			} else {
				log.warning("ClusterAdapter: Error creating a relay - a link [" + portLink.toString() + "] to [" + device.getDisplayId() + "] could not be modified to account for the relay.");
			}
			
			try {
				source.addLink(portLink);
			} catch (AdapterException e) {
				log.warning("ClusterAdapter: Error creating a relay - a link [" + portLink.toString() + "] could not be added back to the cluster data.");
			}
		}
		
		try {
			source.addLink(link);
		} catch (AdapterException e) {
			log.warning("ClusterAdapter: Error in adding link between relay " + relay.getDisplayId() + " and " + device.getDisplayId());
		}		
	}
	
	/**
	 * A null device gives false, since instanceof is false for null; a switch variant counts as a
	 * relay only when its capabilities contain 'r'.
	 */
	private boolean isRelay(Device device) {
		return (device instanceof RelaySwitch) ||		
			((device instanceof SwitchVariant) && 
				(device.capabilities.indexOf('r') != -1));
	}
	
	/**
	 * Reads one comma-separated field from a tokenizer that returns delimiters. For "5,,up"
	 * successive calls give "5", "NA" and "up"; for "a," they give "a" and then "NA", and once the
	 * tokens run out every call gives "NA".
	 */
	String nextToken(StringTokenizer values) {
		String token;

		// Returns the next value from the tokenizer or returns the String "NA"
		// if it is the end of the column value
		
		if (values.hasMoreTokens( )) {
			token = values.nextToken(",");
			
			// Skip the column delimiter unless we're moving past the last
			// column on the line
			if (token.compareTo(",") == 0) {
				token = "NA";
				
			} else if (values.hasMoreTokens( )) {
				// Consumes the comma that ends this field so the next call starts at the next
				// value.
				values.nextToken( );
			}
			return token;
		}
		return "NA";
	}
}
