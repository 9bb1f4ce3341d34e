package lk

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here foundation's [e] BorderStroke(width, color), Dp as raw float and Color as raw long.
 */
object a_2 {
    @JvmStatic
    fun e(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
