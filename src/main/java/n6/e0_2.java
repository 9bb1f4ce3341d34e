package n6;

import android.app.Activity;
import android.view.View;

import app.api.IntentNavigator;

/**
 * A click listener R8 merged under this name, kind picking the caller. Only kind 2 is built: the
 * SSO action of the login screen's "platform login disabled" bar, which starts the splash (it leads
 * a program with SSO to the SSO login), as the platform login page's bar does.
 */
public final class e0_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public e0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            IntentNavigator.startSplash((Activity) target, null);
        }
    }
}
