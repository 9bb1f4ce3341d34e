package arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Stand-in: the in-app guide renderer's row arrangement for the "equal" distribution (index 1 of the
 * row's distribution): the items spacing dp apart (each takes an equal weight in the row, which the row's
 * items add), from the start. Judgement: the name came from a renamer; the distribution settles it.
 */
class SpacedEnd private constructor(private val real: Arrangement.Horizontal) : z.e_2.d_2, q0.AdapterRef,
    Arrangement.Horizontal by real {
    constructor(spacing: Double) : this(Arrangement.spacedBy(spacing.toFloat().dp))

    override fun real(): Any = real
}
