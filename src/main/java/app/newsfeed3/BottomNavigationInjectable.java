/*
 * Activity base that asks for injection once its context exists: the constructor registers a
 * BottomContextListener, and inject passes this activity to the NewsfeedInjector obtained from
 * componentManager.
 */
package app.newsfeed3;

import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;

public abstract class BottomNavigationInjectable extends BottomNavigationActivity {
    public boolean injected = false;

    public BottomNavigationInjectable() {
        this.addOnContextAvailableListener(new BottomContextListener(this));
    }

    @Override
    public void inject() {
        // The flag stops repeat runs, and the instance must also be a NewsfeedActivity or the cast
        // throws; inject is not final here, so subclasses can override it.
        if (!this.injected) {
            this.injected = true;
            ((NewsfeedInjector) this.componentManager()).inject((NewsfeedActivity) this);
        }
    }
}
