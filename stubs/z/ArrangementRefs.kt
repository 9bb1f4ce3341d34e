package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * The real arrangements under the minified types of [e_2], each handing on to the real one
 * (Kotlin, for the mangled spacing member).
 */
object ArrangementRefs {
    @JvmStatic
    fun horizontal(real: Arrangement.Horizontal): e_2.d_2 = Horizontal(real)

    @JvmStatic
    fun vertical(real: Arrangement.Vertical): `e_2$j` = Vertical(real)

    @JvmStatic
    fun both(real: Arrangement.HorizontalOrVertical): Both = Both(real)

    @JvmStatic
    fun spacedBy(space: Float): e_2.h_2 = Both(Arrangement.spacedBy(space.dp))

    /** spacedBy(space, alignment), a vertical arrangement */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Any?): `e_2$j` =
        Vertical(Arrangement.spacedBy(space.dp, q0.AdapterRef.unwrap(alignment) as Alignment.Vertical))

    /** Arrangement.Top under the type the code names it by */
    @JvmStatic
    fun top(): foundation.Arrangement.TopArrangement = Top

    private object Top : foundation.Arrangement.TopArrangement, q0.AdapterRef, Arrangement.Vertical by Arrangement.Top {
        override fun real(): Any = Arrangement.Top
    }

    private data class Horizontal(val real: Arrangement.Horizontal) : e_2.d_2, q0.AdapterRef,
        Arrangement.Horizontal by real {
        override fun real(): Any = real
    }

    private data class Vertical(val real: Arrangement.Vertical) : `e_2$j`, q0.AdapterRef, Arrangement.Vertical by real {
        override fun real(): Any = real
    }

    /** A HorizontalOrVertical under all of its minified types. */
    data class Both(val real: Arrangement.HorizontalOrVertical) : `e_2$b`, `e_2$f`, q0.AdapterRef,
        foundationlayout.Arrangement.CenterArrangement, foundationlayout.Arrangement.SpaceEvenlyArrangement,
        foundationlayout.Arrangement.SpaceBetweenArrangement,
        Arrangement.HorizontalOrVertical by real {
        override fun real(): Any = real
    }
}
