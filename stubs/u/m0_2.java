package u;

import androidx.compose.animation.core.MutableTransitionState;

/**
 * Adapter: androidx.compose.animation.core.MutableTransitionState under its minified name, holding
 * the real state.
 */
public final class m0_2<S> implements q0.AdapterRef {
    public final MutableTransitionState<S> real;

    public m0_2(S initialState) {
        real = new MutableTransitionState<>(initialState);
    }

    /** currentState */
    public S b() {
        return real.getCurrentState();
    }

    /** targetState's setter */
    public void d(S targetState) {
        real.setTargetState(targetState);
    }

    @Override
    public Object real() {
        return real;
    }
}
