package constraint;

import androidx.compose.runtime.Composer;

import kotlin.Pair;

/**
 * Adapter: ConstraintLayout Compose's rememberConstraintLayoutMeasurePolicy under an invented name
 * (the minified {@link cl.j_2#i}): the measure policy and the helpers-changed callback.
 */
public final class ConstraintLayoutKt {
    private ConstraintLayoutKt() {
    }

    public static Pair<u1.c0_2, kotlin.jvm.functions.Function0<kotlin.Unit>> rememberConstraintLayoutMeasurePolicy(
            ConstraintLayoutScope scope, Object remeasureRequester, Measurer measurer, Composer composer) {
        return cl.j_2.i(scope, remeasureRequester, measurer, composer);
    }
}
