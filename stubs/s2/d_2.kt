package s2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Adapter: ConstraintLayout Compose's ConstrainScope (the receiver of a constrainAs block) under
 * its minified name, wrapping the real one. Fields: [c] parent, [d] start, [f] top, [g] end,
 * [i] bottom; [a] centerHorizontallyTo and [c] centerVerticallyTo with the default bias.
 */
class d_2(@JvmField val real: ConstrainScope) : q0.AdapterRef {
    @JvmField
    val c = e_2(real.parent)

    @JvmField
    val d: VerticalAnchorable = real.start

    @JvmField
    val f: HorizontalAnchorable = real.top

    @JvmField
    val g: VerticalAnchorable = real.end

    @JvmField
    val i: HorizontalAnchorable = real.bottom

    override fun real(): Any = real

    companion object {
        /** centerHorizontallyTo(other) */
        @JvmStatic
        fun a(scope: d_2, other: e_2) = scope.real.centerHorizontallyTo(other.real)

        /** centerVerticallyTo(other) */
        @JvmStatic
        fun c(scope: d_2, other: e_2) = scope.real.centerVerticallyTo(other.real)
    }
}
