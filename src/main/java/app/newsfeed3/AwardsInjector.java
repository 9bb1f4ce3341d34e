/*
 * Injection entry point that AwardsActivityBase.inject reaches through its component manager.
 */
package app.newsfeed3;

import com.valbemex.client.activity.newsfeed.AwardsNewsfeedActivity;

public interface AwardsInjector {
   void inject(AwardsNewsfeedActivity activity);
}
