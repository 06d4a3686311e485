/*
 * On dismissal, hands the item to the owner node's plugin through onActivated and then clears that
 * plugin; canClose always agrees, and the other callbacks do nothing.
 */
package unnamed;

class ClearingListener implements ConfigItemListener {
	private final MenuNode owner;

	ClearingListener(MenuNode owner) {
		this.owner = owner;
	}

	public void onCreated(ConfigItem item) {
	}

	public boolean canClose(ConfigItem item) {
		return true;
	}

	public void onDismissed(ConfigItem item) {
		if (owner.getPlugin() != null) {
			owner.getPlugin().onActivated(item);
		}

		// Runs after the call, so the plugin still receives the item before it is dropped.
		owner.setPlugin(null);
	}

	public void onChanged(ConfigItem item) {
	}

	public void onSelected(ConfigItem item) {
	}

	public void onActivated(ConfigItem item) {
	}

	public void onRemoved(ConfigItem item) {
	}
}
