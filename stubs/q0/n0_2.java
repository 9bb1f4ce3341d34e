package q0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what
 * rememberCoroutineScope remembers) under its minified name; {@link #y} is its scope, cancelled
 * when it leaves the composition.
 */
public final class n0_2 implements RememberObserver {
    public final CoroutineScope y;
    private final CompositionScopedCoroutineScopeCanceller real;

    public n0_2(CoroutineScope scope) {
        y = scope;
        real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
