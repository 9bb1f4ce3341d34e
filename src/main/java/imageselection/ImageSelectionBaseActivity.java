/*
 * Base activity that registers an ActivityContextListener in its constructor and, when a context
 * arrives, runs its generated component's injection through a guard flag.
 */
package imageselection;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.imagesearch.ImageSelectionActivity;

public abstract class ImageSelectionBaseActivity extends BaseActivity {
    public boolean injected = false;

    public ImageSelectionBaseActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // Runs the injection only once, when the context becomes available.
    @Override
    public final void inject() {
        // Repeat events are no-ops once the flag is set; the cast requires this object to be an
        // ImageSelectionActivity or it throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ImageSelectionInjector) generatedComponent()).injectInto((ImageSelectionActivity) this);
        }
    }
}
