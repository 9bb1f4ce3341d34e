/*
 * Forwards the activity's context-available callback to inject on the NewsfeedLandingActivityBase
 * it holds, so injection runs once the context is ready.
 */
package app.newsfeed3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LandingContextListener implements OnContextAvailableListener {
   public final NewsfeedLandingActivityBase activity;

   public LandingContextListener(final NewsfeedLandingActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
