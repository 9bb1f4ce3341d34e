package animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/** Adapter: Compose's VectorizedDurationBasedAnimationSpec under an invented name. */
public interface DurationBasedAnimationSpec<V extends AnimationVector> extends VectorizedDurationBasedAnimationSpec<V> {
}
