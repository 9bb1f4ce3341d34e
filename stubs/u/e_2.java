package u;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.animation.core.AnimateAsStateKt under its minified name. */
public final class e_2 {
    private e_2() {
    }

    /** animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener) */
    @SuppressWarnings("unchecked")
    public static q0.d3<Float> c(float targetValue, Object animationSpec, float visibilityThreshold, String label,
            Function1<? super Float, kotlin.Unit> finishedListener, Composer composer, int changed, int defaults) {
        return q0.d3.of(AnimateAsStateKt.animateFloatAsState(targetValue,
                (AnimationSpec<Float>) q0.AdapterRef.unwrap(animationSpec), visibilityThreshold, label,
                finishedListener, composer, changed, defaults));
    }
}
