package f1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Adapter: androidx.compose.ui.focus.FocusManager under its minified name, as LocalFocusManager
 * ([androidx.compose.ui.platform.u1_2.f_4]) gives it: [l] is clearFocus, [j] moveFocus with the
 * direction as FocusDirection's int.
 */
interface i_2 : FocusManager {
    /** clearFocus */
    fun l(force: Boolean) = clearFocus(force)

    /** moveFocus */
    fun j(direction: Int): Boolean = moveFocus(directions.first { it.hashCode() == direction })

    companion object {
        private val directions = listOf(
            FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
            FocusDirection.Up, FocusDirection.Down,
        )

        /** [real] under this type */
        @JvmStatic
        fun of(real: FocusManager): i_2 = real as? i_2 ?: FocusManagerRef(real)
    }
}

private class FocusManagerRef(val real: FocusManager) : i_2, q0.AdapterRef, FocusManager by real {
    override fun real(): Any = real
}
