package unnamed;

/**
 * Creates provider instances and hands them the settings
 * and the device configuration.
 */
public class ProviderFactory extends FactoryBase
        implements Configurable, Listener {

    private AppContext settings;

    private Device config;

    public void setSettings(AppContext settings) {

        this.settings = settings;
    }

    public void setConfig(Device config) {

        this.config = config;
    }

    /**
     * Creates an instance of the given class and passes it
     * the settings and the configuration.
     * @param instanceClass A provider instance class for which
     *                      to create a new instance.
     */
    protected ProviderInstance createInstance(Class instanceClass) throws ProviderInstantiationException {

        ConfigurableInstance instance = null;

        try {

            // The class needs a no-argument constructor and must implement ConfigurableInstance;
            // any failure is rethrown with only the class name.
            instance = (ConfigurableInstance) instanceClass.newInstance();

        } catch (Exception exception) {

            throw new ProviderInstantiationException(instanceClass.getName());
        }

        // The settings and configuration are whatever was last set; if none was set, the instance
        // gets null.
        instance.setSettings(settings);
        instance.setConfig(config);

        return instance;
    }

    /**
     * Passes the current configuration to an existing instance.
     */
    protected void configureInstance(ProviderInstance instance) {

        ((ConfigurableInstance) instance).setConfig(config);
    }
}
