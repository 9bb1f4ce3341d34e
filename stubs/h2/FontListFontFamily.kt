package h2

import androidx.compose.ui.text.font.FontFamily

/**
 * Adapter: androidx.compose.ui.text.font.FontListFontFamily under an invented name: a holder of the
 * real family that FontFamily(fonts) makes of the fonts given (their adapters unwrapped).
 */
class FontListFontFamily(fonts: List<*>) : q0.AdapterRef {
    @JvmField
    val real: FontFamily = FontFamily(fonts.map { q0.AdapterRef.unwrap(it) as androidx.compose.ui.text.font.Font })

    override fun real(): Any = real
}
