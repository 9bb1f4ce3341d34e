@file:Suppress("UNCHECKED_CAST")

package t

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

/**
 * Adapter: androidx.compose.animation.EnterExitTransitionKt under its minified name. [d] fadeIn,
 * [e] fadeOut and [f] scaleIn take the compiled default mask last (bit 0 the spec; for [f] only
 * the transform origin stays default); [c] is expandVertically(); [k], [n] slideIn/OutHorizontally,
 * [l], [o] slideIn/OutVertically, [m] slideInVertically with its default spec. The specs are the
 * real ones behind their adapters.
 */
object p0_2 {
    /** DefaultOffsetAnimationSpec (private in the library): spring(stiffness 400, IntOffset's visibility threshold) */
    @JvmField
    val a_5: u.l1_2 = u.l1_2(spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold))

    private fun <T> spec(spec: Any?): FiniteAnimationSpec<T> =
        q0.AdapterRef.unwrap(spec) as FiniteAnimationSpec<T>

    /** fadeIn(animationSpec) */
    @JvmStatic
    fun d(spec: Any?, default: Int): l1_2 =
        l1_2(if (default and 1 != 0) fadeIn() else fadeIn(spec(spec)))

    /** fadeOut(animationSpec) */
    @JvmStatic
    fun e(spec: Any?, default: Int): n1_2 =
        n1_2(if (default and 1 != 0) fadeOut() else fadeOut(spec(spec)))

    /** scaleIn(animationSpec, initialScale) */
    @JvmStatic
    fun f(spec: Any?, initialScale: Float, default: Int): l1_2 = l1_2(when {
        default and 1 != 0 && default and 2 != 0 -> scaleIn()
        default and 1 != 0 -> scaleIn(initialScale = initialScale)
        default and 2 != 0 -> scaleIn(spec(spec))
        else -> scaleIn(spec(spec), initialScale)
    })

    /** expandVertically() */
    @JvmStatic
    fun c(): l1_2 = l1_2(expandVertically())

    /** slideInHorizontally(animationSpec, initialOffsetX) */
    @JvmStatic
    fun k(spec: Any?, offset: Function1<*, *>): l1_2 =
        l1_2(slideInHorizontally(spec<IntOffset>(spec), offset as (Int) -> Int))

    /** slideOutHorizontally(animationSpec, targetOffsetX) */
    @JvmStatic
    fun n(spec: Any?, offset: Function1<*, *>): n1_2 =
        n1_2(slideOutHorizontally(spec<IntOffset>(spec), offset as (Int) -> Int))

    /** slideInVertically(animationSpec, initialOffsetY) */
    @JvmStatic
    fun l(spec: Any?, offset: Function1<*, *>): l1_2 =
        l1_2(slideInVertically(spec<IntOffset>(spec), offset as (Int) -> Int))

    /** slideInVertically(initialOffsetY = offset) */
    @JvmStatic
    fun m(offset: Function1<*, *>): l1_2 = l1_2(slideInVertically(initialOffsetY = offset as (Int) -> Int))

    /** slideOutVertically(animationSpec, targetOffsetY) */
    @JvmStatic
    fun o(spec: Any?, offset: Function1<*, *>): n1_2 =
        n1_2(slideOutVertically(spec<IntOffset>(spec), offset as (Int) -> Int))
}
