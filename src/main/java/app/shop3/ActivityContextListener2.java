package app.shop3;

import android.content.Context;

/**
 * Runs when the activity's context becomes available, and injects the activity then.
 */
public final class ActivityContextListener2 implements c.b_2 {
  public final DeliveryDetailsInjectedActivity activity;

  public ActivityContextListener2(DeliveryDetailsInjectedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    activity.inject();
  }
}
