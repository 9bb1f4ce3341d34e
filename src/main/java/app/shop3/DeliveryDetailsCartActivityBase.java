/*
 * Registers a context listener at construction so inject runs once a context is available; the
 * injected flag keeps repeat calls from injecting twice.
 */
package app.shop3;

import com.valbemex.client.activity.shop.DeliveryDetailsBaseActivity;
import com.valbemex.client.activity.shop.DeliveryDetailsCartActivity;

public abstract class DeliveryDetailsCartActivityBase extends DeliveryDetailsBaseActivity {
  public boolean injected = false;

  public DeliveryDetailsCartActivityBase() {
    super();

    addOnContextAvailableListener(new DeliveryDetailsContextListener(this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so a reentrant call returns early.
    injected = true;
    ((DeliveryDetailsCartInjector) componentManager()).inject((DeliveryDetailsCartActivity) this);
  }
}
