package n2

import androidx.compose.ui.text.style.TextAlign

/**
 * Adapter: androidx.compose.ui.text.style.TextAlign (an inline class of Int) under its minified
 * name, boxed as the code makes it (`new h_2(value)`); [real] is the library's value.
 */
open class h_2(@JvmField val value: Int) : q0.AdapterRef {
    override fun real(): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    override fun equals(other: Any?) = other is h_2 && other.value == value

    override fun hashCode() = value
}
