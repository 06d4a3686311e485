/*
 * Extends the cluster-aware command set with more command names and refines which names are
 * visible on cluster-capable devices. Its getVisibleItems applies the parent rules first, because
 * hasClusterData is only set there.
 */
package unnamed;

import java.util.Set;

/**
 * Hides some special cluster commands based on some characteristic.
 */
public class ExtendedCommands extends ClusterAwareCommands
{

	public ExtendedCommands(Device device)
	{
		super(device);

		registerCommands();
	}

	private void registerCommands()
	{
		addItem("aet");
		addItem("afx");
		addItem("unnamed.AvvidVoiceMenu");
		addItem("unnamed.AvvidVideoMenu");
		addItem("ael");
		addItem("amv");
		addItem("ajb");
		addItem("ahe");
		addItem("ahr");
		addItem("akl");
		addItem("aex");
		addItem("ajx");
		addItem("agt");
		addItem("afi");
		addItem("unnamed.SecurityWizardMenu");
		addItem("aem");
		addItem("afd");
		addItem("afk");
		addItem("ahu");
		addItem("unnamed.UsersAndPasswordsMenu");
		addItem("aem");
		addItem("afd");
		addItem("afk");
		addItem("ahf");
		addItem("unnamed.EtherChannelsMenu");
		addItem("agg");
		addItem("unnamed.QosMapsMenu");
		addItem("akg");
		addItem("ajv");
		addItem("aht");
		addItem("ami");
		addItem("agi");
		addItem("ake");
		addItem("ahy");
		addItem("ajl");
		addItem("aej");
		addItem("aem");
		addItem("akt");

	}

	public Set getVisibleItems()
	{

		Set visible = super.getVisibleItems();

		// A device that is not cluster capable gets the parent's set unchanged, so both the
		// additions and the hidden-command removal are skipped.
		if (!device.isClusterCapable())
			return visible;

		if (device.getDeviceInfo().isSupported())
		{

			visible.add("agd");
			visible.add("aea");
			visible.add("ahm");
			visible.add("ahi");
			visible.add("aha");
			visible.add("agb");
			visible.add("ahc");

		}

		// The removal runs after the additions, so when cluster data is present agd, ahm, ahi, agb
		// and ahc are dropped again, while aea and aha remain.
		if (hasClusterData)
		{
			visible = removeHiddenCommands(visible);
		}

		return visible;

	}

}
