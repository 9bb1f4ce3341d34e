// Adapters: Compose foundation's IntrinsicSizeModifier and its placement step under their
// minified names, as the merged measure in unnamed.MiscHelpers calls them: d1_2 gives the
// content constraints (Z) and whether incoming constraints are enforced (z0); c1_2 places the
// measured child at the origin.
package z

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

interface d1_2 {
    fun Z(scope: u1.f0_2, measurable: u1.b0_2, constraints: Long): Long

    fun z0(): Boolean
}

class c1_2(private val placeable: u1.u0_2) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.real.placeRelative(IntOffset.Zero) }
    }
}
