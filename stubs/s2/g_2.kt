package s2

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Adapter: ConstraintLayout Compose's ConstraintLayoutBaseScope under its minified name; here its
 * anchors, [a_2] HorizontalAnchor and [b_2] VerticalAnchor, each wrapping the real one.
 */
class g_2 private constructor() {
    /** ConstraintLayoutBaseScope.HorizontalAnchor (top, bottom) */
    class a_2(@JvmField val real: ConstraintLayoutBaseScope.HorizontalAnchor) : q0.AdapterRef {
        override fun real(): Any = real
    }

    /** ConstraintLayoutBaseScope.VerticalAnchor (start, end) */
    class b_2(@JvmField val real: ConstraintLayoutBaseScope.VerticalAnchor) : q0.AdapterRef {
        override fun real(): Any = real
    }
}
