package graphics

/** Adapter: androidx.compose.ui.graphics.ColorKt under an invented name: [colorFromArgb] and [Color] are Color(argb: Int), as the raw long. */
object ColorKt {
    @JvmStatic
    fun colorFromArgb(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** Color(argb: Int), the same */
    @JvmStatic
    fun Color(argb: Int): Long = colorFromArgb(argb)
}
