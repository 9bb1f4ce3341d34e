/*
 * Base activity whose constructor registers a ContextAvailableListener, so inject runs once a
 * context exists and applies the component manager's callback to this activity.
 */
package app.profile.audio;

import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.profile.ProfileActivity;

public abstract class InjectableProfileActivity extends BottomNavigationActivity {
    public boolean injected13 = false;

    public InjectableProfileActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void inject() {
        // The flag makes repeated calls a no-op, and the cast requires the runtime instance to be
        // a ProfileActivity.
        if (!injected13) {
            injected13 = true;
            ((ProfileActivityCallback) componentManager()).applyTo((ProfileActivity) this);
        }
    }
}
