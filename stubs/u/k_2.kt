package u

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Adapter: androidx.compose.animation.core.AnimationSpecKt under its minified name. [e] is tween
 * with its compiled default mask (1 duration, 2 delay, 4 easing); [c] is spring with the damping
 * ratio left out (always its default) and the mask's bits 2 stiffness, 4 visibility threshold; the
 * threshold comes as its adapter.
 */
object k_2 {
    /** tween(durationMillis, delayMillis, easing) */
    @JvmStatic
    fun e(durationMillis: Int, delayMillis: Int, easing: Any?, default: Int): Any = tween<Any?>(
        if (default and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (default and 2 != 0) 0 else delayMillis,
        if (default and 4 != 0) FastOutSlowInEasing else q0.AdapterRef.unwrap(easing) as Easing,
    )

    /** spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold) */
    @JvmStatic
    fun c(stiffness: Float, visibilityThreshold: Any?, default: Int): Any = spring(
        Spring.DampingRatioNoBouncy,
        if (default and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (default and 4 != 0) null else q0.AdapterRef.unwrap(visibilityThreshold),
    )
}
