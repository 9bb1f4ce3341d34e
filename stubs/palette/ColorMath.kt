package palette

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** Adapter: androidx.compose.ui.graphics.ColorKt under an invented name, Color as raw long: [toColor] is Color(argb), [luminance] luminance. */
object ColorMath {
    @JvmStatic
    fun toColor(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
