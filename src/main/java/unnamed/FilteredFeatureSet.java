package unnamed;

import java.util.Set;

public class FilteredFeatureSet extends ConfigFeatureSet {
	public FilteredFeatureSet(Device device) {
		super(device);
	}

	@Override
	public Set getVisibleItems() {
		Set set = super.getVisibleItems();
		// hide the "ajg" entry on software release 12.1(4)EA1
		if (device.getSoftwareVersion().indexOf("12.1(4)EA1") != -1) {
			// Removes from the set that super returned, not from a copy.
			set.remove("ajg");
		}
		return set;
	}
}
