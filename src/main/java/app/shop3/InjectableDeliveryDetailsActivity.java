/*
 * Base activity that injects itself once a context is available, through the listener added in its
 * constructor, guarded by the injected flag.
 */
package app.shop3;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.shop.DeliveryDetailsBaseActivity;

public abstract class InjectableDeliveryDetailsActivity extends BaseActivity {
  public boolean injected = false;

  public InjectableDeliveryDetailsActivity() {
    super();

    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  /**
   * Left non-final, so subclasses may override it.
   */
  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((DeliveryDetailsBaseInjector) componentManager()).inject((DeliveryDetailsBaseActivity) this);
  }
}
