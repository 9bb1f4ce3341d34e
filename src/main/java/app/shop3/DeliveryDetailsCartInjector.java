/*
 * Injection contract that DeliveryDetailsCartActivityBase casts its component manager to.
 */
package app.shop3;

import com.valbemex.client.activity.shop.DeliveryDetailsCartActivity;

public interface DeliveryDetailsCartInjector {

    void inject(DeliveryDetailsCartActivity activity);
}
