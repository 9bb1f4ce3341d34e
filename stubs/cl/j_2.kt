@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Constraints' value is internal

package cl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.core.widgets.Optimizer

/**
 * Adapter: ConstraintLayout Compose's rememberConstraintLayoutMeasurePolicy (which the inline
 * ConstraintLayout calls) under an R8 host's minified name, [i]; 1.1.1 no longer has the function,
 * so it is written as 1.0 wrote it, against 1.1.1's Measurer and ConstraintSetForInlineDsl, at the
 * standard optimization level that R8 folded into the call. It gives the measure policy (as
 * [u1.c0_2]) and the helpers-changed callback.
 */
object j_2 {
    @JvmStatic
    fun i(scope: s2.k_2, remeasureRequester: Any, measurer: s2.p_2, composer: Composer): Pair<u1.c0_2, Function0<Unit>> =
        x0.FnRef(policy).invoke(scope, remeasureRequester, measurer, composer, 0) as Pair<u1.c0_2, Function0<Unit>>

    private val policy: @Composable (s2.k_2, Any, s2.p_2) -> Pair<u1.c0_2, Function0<Unit>> =
        @Composable { scope, requester, measurer ->
            val remeasureRequester = requester as MutableState<Boolean>
            val real = measurer.measurer(LocalDensity.current)
            val constraintSet = remember { MeasurerCalls.newConstraintSet(scope.real) }
            remember(Optimizer.OPTIMIZATION_STANDARD) {
                val measurePolicy = MeasurePolicy { measurables: List<Measurable>, constraints: Constraints ->
                    val layoutSize = MeasurerCalls.performMeasure(real, constraints.value, layoutDirection,
                        constraintSet, measurables, Optimizer.OPTIMIZATION_STANDARD)
                    // read so that a change of the helpers remeasures
                    remeasureRequester.value
                    layout((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt()) {
                        MeasurerCalls.performLayout(real, this, measurables)
                    }
                }
                val onHelpersChanged: Function0<Unit> = {
                    remeasureRequester.value = !remeasureRequester.value
                    MeasurerCalls.markDirty(constraintSet)
                }
                Pair(o2.Refs.measurePolicy(measurePolicy), onHelpersChanged)
            }
        }
}
