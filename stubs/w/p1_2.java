package w;

import kotlin.jvm.functions.Function3;

/**
 * Adapter: transformable's composed factory under its minified name ({@link c1.e_2#a} runs it):
 * Modifier.transformable(state, lockRotationOnZoomPan, enabled).
 */
public final class p1_2 implements Function3<Object, Object, Object, Object> {
    private final r1_2 state;
    private final boolean lockRotationOnZoomPan;
    private final boolean enabled;

    public p1_2(r1_2 state, boolean lockRotationOnZoomPan, boolean enabled) {
        this.state = state;
        this.lockRotationOnZoomPan = lockRotationOnZoomPan;
        this.enabled = enabled;
    }

    /**
     * Ignores its modifier, composer and changed arguments, unlike the real composed factory,
     * which composes through the given composer.
     */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return androidx.compose.foundation.gestures.TransformableKt.transformable(androidx.compose.ui.Modifier.Companion,
                state.real(), lockRotationOnZoomPan, enabled);
    }
}
