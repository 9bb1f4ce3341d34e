// Adapters: Compose's layout measuring types under their minified names, as the merged
// IntrinsicSizeModifier.measure in unnamed.MiscHelpers calls them: b0_2 Measurable (y measure),
// u0_2 Placeable (y width, z height), f0_2 MeasureScope (U layout), d0_2 MeasureResult.
package u1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

interface b0_2 : Measurable {
    fun y(constraints: Long): u0_2 = u0_2(measure(Constraints(constraints)))
}

class u0_2(@JvmField val real: Placeable) {
    @JvmField val y: Int = real.width
    @JvmField val z: Int = real.height
}

interface d0_2 : MeasureResult {
    class Ref(real: MeasureResult) : d0_2, MeasureResult by real
}

interface f0_2 : MeasureScope {
    @Suppress("UNCHECKED_CAST")
    fun U(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<*, *>): d0_2 =
        d0_2.Ref(layout(width, height, alignmentLines as Map<AlignmentLine, Int>) {
            (placement as (Placeable.PlacementScope) -> Unit)(this)
        })
}
