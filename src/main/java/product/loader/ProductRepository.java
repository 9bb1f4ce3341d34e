/*
 * Holds the AddressRequests service and the AddressStore singleton that several callbacks read
 * through their holder field.
 */
package product.loader;

import app.api.AddressRequests;
import app.api.ServiceLocator;
import app.data.AddressStore;

public final class ProductRepository {
    public static final int NO_FLAGS = 0;

    public final AddressRequests analytics = ServiceLocator.getService(AddressRequests.class);
    public final AddressStore productStore = AddressStore.getInstance();
}
