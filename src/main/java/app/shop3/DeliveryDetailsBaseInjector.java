/*
 * Injection contract that InjectableDeliveryDetailsActivity casts its component manager to.
 */
package app.shop3;

import com.valbemex.client.activity.shop.DeliveryDetailsBaseActivity;

public interface DeliveryDetailsBaseInjector {

    void inject(DeliveryDetailsBaseActivity activity);
}
