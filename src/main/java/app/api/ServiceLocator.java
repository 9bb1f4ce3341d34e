package app.api;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import app.analytics.Logger;

/**
 * Simple service locator that lazily creates and caches one instance of each {@link PromoProduct} type
 */
public final class ServiceLocator {
    public static ServiceLocator instance;
    public final HashMap<Class,PromoProduct> services = new HashMap<>();

    /**
     * Lazily creates the shared locator, then one instance per type through its public no-argument
     * constructor. Later calls return the cached instance.
     */
    public static <T extends PromoProduct> T getService(Class<T> serviceType) {
        if (instance == null) instance = new ServiceLocator();
        final HashMap<Class, PromoProduct> services = instance.services;
        // If construction fails, the error is logged and nothing is stored. This call then returns
        // null, and the next call tries again.
        if (!services.containsKey(serviceType)) {
            // create an instance of this service type
            try {
                final Constructor<T> constructor = serviceType.getConstructor();
                services.put(serviceType, constructor.newInstance());
            } catch (NoSuchMethodException | InvocationTargetException | InstantiationException |
                     IllegalAccessException e) {
                Logger.logDebugWithTag("wd.j0", "unable to create service of type " + serviceType.getName());
                e.printStackTrace();
            }
        }
        // The cast holds because each key is stored only with an instance built from that same
        // class.
        return (T) services.get(serviceType);
    }

    /** getService under the shorter name part of the code calls it by. */
    public static <T extends PromoProduct> T get(Class<T> serviceType) {
        return getService(serviceType);
    }

    /** getService under another name part of the code calls it by. */
    public static <T extends PromoProduct> T service(Class<T> serviceType) {
        return getService(serviceType);
    }
}
