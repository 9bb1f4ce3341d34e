/*
 * Base activity that injects its dependencies once, when a context becomes available; injected7
 * stops repeated inject calls from injecting again.
 */
package app.session;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.login.PairActivity;

public abstract class InjectablePairActivity extends BaseActivity {

    public boolean injected7;

    public InjectablePairActivity() {
        this.injected7 = false;
        addOnContextAvailableListener(new PairActivityContextListener(this));
    }

    @Override
    public final void inject() {
        // The cast below needs the concrete class to be PairActivity.
        if (!this.injected7) {
            this.injected7 = true;
            ((PairActivityComponent) generatedComponent()).inject((PairActivity) this);
        }
    }
}
