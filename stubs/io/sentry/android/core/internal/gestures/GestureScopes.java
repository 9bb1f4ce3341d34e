package io.sentry.android.core.internal.gestures;

import io.sentry.IScope;

/**
 * Adapter: SentryGestureListener's package-private clearScope, the scope callback that clears the
 * scope's transaction (under the scope's transaction lock) while it is still the listener's active
 * one; the ScopeCallback role R8 merged into color.CallbackAdapter reads those private fields.
 */
public final class GestureScopes {
    private GestureScopes() {
    }

    public static void clearScope(SentryGestureListener listener, IScope scope) {
        listener.clearScope(scope);
    }
}
