package graphics

import androidx.compose.ui.graphics.Color

/** Adapter: androidx.compose.ui.graphics.ColorKt under an invented name: [colorFromArgb] is Color(argb: Int), as the raw long. */
object ColorKt {
    @JvmStatic
    fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()
}
