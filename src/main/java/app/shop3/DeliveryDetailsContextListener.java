/*
 * Calls inject on DeliveryDetailsCartActivityBase when its context becomes available; that inject
 * guards itself, so repeated callbacks do no extra work.
 */
package app.shop3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeliveryDetailsContextListener implements OnContextAvailableListener {
  public final DeliveryDetailsCartActivityBase activity;

  public DeliveryDetailsContextListener(DeliveryDetailsCartActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
