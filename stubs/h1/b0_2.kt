package h1

import androidx.compose.ui.graphics.Color

/**
 * Adapter: androidx.compose.ui.graphics.Color.Companion's constants under minified names, as raw
 * longs, and [b] Color.copy(alpha); an instance is a Color boxed (its raw long [a]), as the
 * guide's gradient builds its list of colours.
 */
class b0_2(@JvmField val a: Long) {
  companion object {
    /** Color.Black */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.DarkGray (judgement: the constant after Black in the companion's order, as White follows at [e]) */
    @JvmField
    val c: Long = Color.DarkGray.value.toLong()

    /** Color.White */
    @JvmField
    val e: Long = Color.White.value.toLong()

    /** Color.Transparent */
    @JvmField
    val h: Long = Color.Transparent.value.toLong()

    /** Color.LightGray, under its real name */
    @JvmField
    val LightGray: Long = Color.LightGray.value.toLong()

    /** copy(alpha) */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
}
