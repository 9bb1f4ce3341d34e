package s2

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Adapter: ConstraintLayout Compose's ConstrainedLayoutReference under its minified name, wrapping
 * the real one. Its anchors as the minified fields: [b] start, [d] top, [e] end, [g] bottom.
 */
class e_2(@JvmField val real: ConstrainedLayoutReference) : constraint.ConstrainedLayoutReference {
    @JvmField
    val b = g_2.b_2(real.start)

    @JvmField
    val d = g_2.a_2(real.top)

    @JvmField
    val e = g_2.b_2(real.end)

    @JvmField
    val g = g_2.a_2(real.bottom)

    override fun real(): Any = real
}
