package j0;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: compose material's rememberSwipeableState init lambda under its minified name: a new
 * swipeable state ({@link p4_2}) at the initial value.
 */
public final class i4_2<T> implements Function0<p4_2<T>> {
    private final T initialValue;
    private final AnimationSpec<Float> animationSpec;
    private final Function1<? super T, Boolean> confirmStateChange;

    public i4_2(T initialValue, AnimationSpec<Float> animationSpec, Function1<? super T, Boolean> confirmStateChange) {
        this.initialValue = initialValue;
        this.animationSpec = animationSpec;
        this.confirmStateChange = confirmStateChange;
    }

    @Override
    public p4_2<T> invoke() {
        return new p4_2<>(initialValue, animationSpec, confirmStateChange);
    }
}
