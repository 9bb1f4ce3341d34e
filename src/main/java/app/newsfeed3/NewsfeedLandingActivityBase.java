/*
 * Activity base that requests injection once its context exists: the constructor registers a
 * LandingContextListener, and inject hands this activity to the NewsfeedLandingInjector obtained
 * from componentManager.
 */
package app.newsfeed3;

import com.valbemex.client.activity.newsfeed.NewsfeedActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;

public abstract class NewsfeedLandingActivityBase extends NewsfeedActivity {
    public boolean injected = false;

    public NewsfeedLandingActivityBase() {
        this.addOnContextAvailableListener(new LandingContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag turns repeat calls into no-ops, and the instance must be a
        // NewsfeedLandingActivity or the cast throws.
        if (!this.injected) {
            this.injected = true;
            ((NewsfeedLandingInjector) this.componentManager()).inject((NewsfeedLandingActivity) this);
        }
    }
}
