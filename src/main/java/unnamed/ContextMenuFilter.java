/*
 * Trims the context menu's item keys to fit the current selection on the active view, which must
 * be a FrontPanelPage. The five keys added in the constructor form the base set, and
 * getVisibleItems copies that set and removes the keys that the selected devices or items don't
 * support.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ContextMenuFilter extends AbstractItemSet {
	private AppContext context;

	public ContextMenuFilter(AppContext context) {
		this.context = context;

		addItem("ahx");
		addItem("ahg");
		addItem("afo");
		addItem("amg");
		addItem("ajy");
	}

	public Set getVisibleItems() {
		FrontPanelPage selection = (FrontPanelPage) context.getActiveView();
		// Copied, so removals leave the set returned by super unchanged.
		Set set = new HashSet(super.getVisibleItems());
		List list = selection.getSelectedItems();
		DeviceListBuilder deviceList = new DeviceListBuilder(list);

		if (!hasSupportingDevice(deviceList.getDevices())) {
			set.remove("ahg");
		}

		// With several selected items, "afo" and "amg" are both removed; with one item, each key
		// is checked against that item's device.
		if (list.size() > 1) {
			set.remove("afo");
			set.remove("amg");
		} else {
			Device device = deviceList.getFirstDevice();
			if (!device.getItemSet().getVisibleItems().contains("aet")) {
				set.remove("afo");
			}

			DeviceInfo deviceInfo = device.getDeviceInfo(deviceList.getItemsOf(device).get(0)
					.toString());
			// A null DeviceInfo keeps "amg"; it is removed only when the item is known to be
			// inactive.
			if ((deviceInfo != null) && (!deviceInfo.isActive())) {
				set.remove("amg");
			}
		}

		return set;
	}

	// true if any of the devices offers the "akn" feature
	private boolean hasSupportingDevice(List devices) {
		Iterator iterator = devices.iterator();

		// An empty list returns false at once; the loop stops at the first device that offers
		// "akn".
		do {
			if (!(iterator.hasNext()))
				return false;
		} while (!(((Device) iterator.next()).getItemSet().getVisibleItems().contains("akn")));

		return true;
	}
}
