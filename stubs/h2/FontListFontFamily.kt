package h2

import androidx.compose.ui.text.font.FontFamily

/**
 * Adapter: androidx.compose.ui.text.font.FontListFontFamily under an invented name: a holder of the
 * real family that FontFamily(fonts) makes of the fonts given (their adapters unwrapped); an [r_2].
 */
class FontListFontFamily(fonts: List<*>) : r_2 {
    @JvmField
    val real: FontFamily = FontFamily(fonts.map { q0.AdapterRef.unwrap(it) as androidx.compose.ui.text.font.Font })

    override fun real(): Any = real
}
