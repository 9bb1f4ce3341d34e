@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit from the raw value the code passes

package o2

import androidx.compose.ui.unit.TextUnit

/** Adapter: androidx.compose.ui.unit.TextUnit's members under its minified name: [c] is value (of the raw TextUnit). */
object m_2 {
    @JvmStatic
    fun c(value: Long): Float = TextUnit(value).value
}
