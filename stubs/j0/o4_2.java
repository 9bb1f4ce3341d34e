package j0;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: compose material's SwipeableState Saver restore step under its minified name: a
 * swipeable state ({@link p4_2}) at the saved value.
 */
public final class o4_2<T> implements Function1<T, p4_2<T>> {
    private final AnimationSpec<Float> animationSpec;
    private final Function1<? super T, Boolean> confirmStateChange;

    public o4_2(AnimationSpec<Float> animationSpec, Function1<? super T, Boolean> confirmStateChange) {
        this.animationSpec = animationSpec;
        this.confirmStateChange = confirmStateChange;
    }

    @Override
    public p4_2<T> invoke(T value) {
        return new p4_2<>(value, animationSpec, confirmStateChange);
    }
}
