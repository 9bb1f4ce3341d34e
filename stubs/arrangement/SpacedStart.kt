package arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Stand-in: the in-app guide renderer's row arrangement for the "center" distribution (index 0 of the
 * row's distribution): the items spacing dp apart, centred in the row. Judgement: the name came from a
 * renamer; the reply's distribution it serves ("center") settles it.
 */
class SpacedStart private constructor(private val real: Arrangement.Horizontal) : z.e_2.d_2, q0.AdapterRef,
    Arrangement.Horizontal by real {
    constructor(spacing: Double) : this(Arrangement.spacedBy(spacing.toFloat().dp, Alignment.CenterHorizontally))

    override fun real(): Any = real
}
