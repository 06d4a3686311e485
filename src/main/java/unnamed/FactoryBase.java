package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one provider instance for each class: made by the subclass the first time it is
 * asked for, configured again by the subclass each time after.
 */
public abstract class FactoryBase {

    private final Map instances = new HashMap();

    public ProviderInstance getInstance(Class instanceClass) throws ProviderInstantiationException {

        ProviderInstance instance = (ProviderInstance) instances.get(instanceClass);

        if (instance == null) {
            instance = createInstance(instanceClass);
            instances.put(instanceClass, instance);
        } else {
            configureInstance(instance);
        }

        return instance;
    }

    protected abstract ProviderInstance createInstance(Class instanceClass) throws ProviderInstantiationException;

    protected abstract void configureInstance(ProviderInstance instance);
}
