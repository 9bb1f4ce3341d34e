/*
 * Process-wide holder for the current address form, the address list and profile extras, reached
 * through a lazily created instance. It also has an atomic counter that incrementRefreshCount
 * bumps by one per call.
 */
package app.data;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared holder for address data.
 */
final public class AddressStore {
    public static AddressStore instance = null;
    public AddressForm address;
    public List<Address> addressList;
    public List<UserProfile> extras;

    public final AtomicInteger refreshCount = new AtomicInteger(0);

    /**
     * Synchronized so that two threads calling at once cannot both see null and create separate
     * instances.
     */
    public synchronized static AddressStore getInstance() {
        if (instance == null) {
            instance = new AddressStore();
        }
        return instance;
    }
    public final void incrementRefreshCount() { this.refreshCount.incrementAndGet(); }
}
