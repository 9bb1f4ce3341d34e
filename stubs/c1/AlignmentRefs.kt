package c1

import androidx.compose.ui.Alignment

/**
 * The real Alignment constants under the minified types of [a_2.a_3], each handing on to the real
 * one (Kotlin, for the mangled align members).
 */
object AlignmentRefs {
    private val wholes = listOf(
        Alignment.TopStart, Alignment.TopCenter, Alignment.TopEnd,
        Alignment.CenterStart, Alignment.Center, Alignment.CenterEnd,
        Alignment.BottomStart, Alignment.BottomCenter, Alignment.BottomEnd,
    )
    private val verticals = listOf(Alignment.Top, Alignment.CenterVertically, Alignment.Bottom)
    private val horizontals = listOf(Alignment.Start, Alignment.CenterHorizontally, Alignment.End)

    @JvmStatic
    fun whole(index: Int): b_2 = Whole(wholes[index])

    @JvmStatic
    fun vertical(index: Int): b_2.b_3 = Vertical(verticals[index])

    @JvmStatic
    fun horizontal(index: Int): a_2.b_2 = Horizontal(horizontals[index])

    /** a vertical constant under the guide renderer's vertical type */
    @JvmStatic
    fun verticalBias(index: Int): a_2.c_2 = Vertical(verticals[index])

    private data class Whole(val real: Alignment) : b_2, q0.AdapterRef, Alignment by real {
        override fun real(): Any = real
    }
    private data class Vertical(val real: Alignment.Vertical) : a_2.c_2, q0.AdapterRef, Alignment.Vertical by real {
        override fun real(): Any = real
    }
    private data class Horizontal(val real: Alignment.Horizontal) : a_2.b_2, q0.AdapterRef, Alignment.Horizontal by real {
        override fun real(): Any = real
    }
}
