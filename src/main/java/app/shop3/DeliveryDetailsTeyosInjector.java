/*
 * Contract for injecting dependencies into a DeliveryDetailsTeyosActivity.
 */
package app.shop3;

import com.valbemex.client.activity.shop.DeliveryDetailsTeyosActivity;

public interface DeliveryDetailsTeyosInjector {

    void inject(DeliveryDetailsTeyosActivity activity);
}
