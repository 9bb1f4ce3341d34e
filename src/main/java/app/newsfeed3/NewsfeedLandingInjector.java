/*
 * Injection entry point that NewsfeedLandingActivityBase.inject reaches through its component
 * manager.
 */
package app.newsfeed3;

import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;

public interface NewsfeedLandingInjector {
   void inject(NewsfeedLandingActivity activity);
}
