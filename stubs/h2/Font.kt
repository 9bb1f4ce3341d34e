package h2

/**
 * Adapter: androidx.compose.ui.text.font.Font under an invented name: a holder of the real font
 * (the library tells fonts apart by their real class), which [FontListFontFamily] hands on.
 */
class Font(@JvmField val real: androidx.compose.ui.text.font.Font) : q0.AdapterRef {
    override fun real(): Any = real
}
