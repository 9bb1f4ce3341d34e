/*
 * Equality is by identity here, unlike SpringSpec, whose equals compares damping ratio, stiffness
 * and visibility threshold.
 */
package u;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** Adapter: compose animation-core's SpringSpec under its minified name, handing on to the real one. */
public final class r0_2<T> implements FiniteAnimationSpec<T>, q0.AdapterRef {
    public final SpringSpec<T> real;

    public r0_2(SpringSpec<T> real) {
        this.real = real;
    }

    @Override
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        return real.vectorize(converter);
    }

    @Override
    public Object real() {
        return real;
    }
}
