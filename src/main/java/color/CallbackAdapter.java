/*
 * Three callbacks share one target reference, each casting it to what it needs: a scope callback
 * that clears a gesture listener's scope, a piecewise transfer curve, and a dialog handler that
 * requests the notification permission.
 */
package color;

import android.content.DialogInterface;

import app.analytics.ButtonClickListener;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.GestureScopes;
import io.sentry.android.core.internal.gestures.SentryGestureListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

public final class CallbackAdapter implements TransferFunction, ButtonClickListener, ScopeCallback {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void run(final IScope scope) {
        final SentryGestureListener self = (SentryGestureListener) this.target;
        GestureScopes.clearScope(self, scope);
    }

    @Override
    public double apply(double x) {
        ServerUrlProvider g = (ServerUrlProvider) this.target;
        Intrinsics.checkNotNullParameter(g, "$function");

        // The curve is linear below the threshold e·d and a power curve above it. Example with
        // a=2, b=1, c=0, d=1, e=0.5: x=0.25 returns 0.25, and x=0.81 returns sqrt(0.81)=0.9.
        if (x >= g.e * g.d) {
            return (Math.pow(x, 1.0 / g.a) - g.c) / g.b;
        } else {
            return x / g.d;
        }
    }

    @Override
    public void onClick2(DialogInterface d, int w) {
        ActivityResultLauncher target = (ActivityResultLauncher) this.target;
        // The positive button launches the POST_NOTIFICATIONS request and dismisses, the negative
        // button only dismisses, and any other button does nothing here.
        if (w == DialogInterface.BUTTON_POSITIVE) {
            target.launch("android.permission.POST_NOTIFICATIONS");
            d.dismiss();
        } else if (w == DialogInterface.BUTTON_NEGATIVE) {
            d.dismiss();
        }
    }
}
