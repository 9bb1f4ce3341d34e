package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Adapter: androidx.compose.ui.graphics.SolidColor (a final class) under its minified name, made
 * from a raw Color long and wrapping the real brush ([real], what the library is handed).
 */
class y0_2(color: Long) : q0.AdapterRef {
    @JvmField
    val real = SolidColor(Color(color.toULong()))

    override fun real(): Any = real
}
