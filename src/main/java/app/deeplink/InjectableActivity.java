/*
 * Base activity that registers its own context listener at construction, so inject runs once a
 * Context arrives and hands itself to the component's ActivityInjector.
 */
package app.deeplink;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;

public abstract class InjectableActivity extends BaseActivity {
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // injects only once, on the first available context
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) componentManager()).inject((DeepLinkActivity) this);
        }
    }
}
