package app.shop3;

import android.content.Context;

/**
 * Runs when the activity's context becomes available, and injects the activity then.
 */
public final class DeliveryDetailsContextListener implements c.b_2 {
  public final DeliveryDetailsCartActivityBase activity;

  public DeliveryDetailsContextListener(DeliveryDetailsCartActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    activity.inject();
  }
}
