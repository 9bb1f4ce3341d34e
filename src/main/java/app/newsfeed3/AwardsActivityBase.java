/*
 * Activity base that requests injection once its context exists: the constructor registers an
 * ActivityContextListener, and inject hands this activity to the AwardsInjector obtained from
 * componentManager.
 */
package app.newsfeed3;

import com.valbemex.client.activity.newsfeed.AwardsNewsfeedActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;

public abstract class AwardsActivityBase extends NewsfeedActivity {
    public boolean injected = false;

    public AwardsActivityBase() {
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag turns repeat calls into no-ops, and the concrete instance must be an
        // AwardsNewsfeedActivity or the cast throws.
        if (!this.injected) {
            this.injected = true;
            ((AwardsInjector) this.componentManager()).inject((AwardsNewsfeedActivity) this);
        }
    }
}
