package j0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.State

/**
 * Adapter: compose material's SwipeableState under its minified name (the class is open, so this
 * is the state itself): [c] is currentValue, [b] snapTo, [e] the offset.
 */
@OptIn(ExperimentalMaterialApi::class)
open class p4_2<T>(initialValue: T, animationSpec: AnimationSpec<Float>, confirmStateChange: (T) -> Boolean) :
    SwipeableState<T>(initialValue, animationSpec, confirmStateChange) {
    /** offset (the same State for the state's life) */
    @JvmField
    val e: State<Float> = offset

    fun c(): T = currentValue

    suspend fun b(targetValue: T) = snapTo(targetValue)
}
