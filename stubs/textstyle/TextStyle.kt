@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit from the raw value the code passes

package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Adapter: androidx.compose.ui.text.TextStyle under an invented name; the minified [c2.z_2], the
 * styles the adapters make, implements it. [copy] is TextStyle.copy with Color and TextUnit as raw
 * longs and the compiled default mask (bit 0 color, bit 1 fontSize); the base may be a SpanStyle
 * (the theme's captions are), which is merged into the default TextStyle first.
 */
interface TextStyle : q0.AdapterRef {
    companion object {
        @JvmStatic
        fun copy(style: Any, color: Long, fontSize: Long, a3: Any?, a4: Any?, a5: Long, a6: Any?, a7: Long, a8: Any?,
                 defaults: Int): TextStyle {
            // Only color and fontSize are identified among the compiled copy's arguments; the code passes the
            // others as defaults.
            check(defaults or 3 == 0x3FFFFF) { "TextStyle.copy: only color and fontSize are handed on" }
            val base = when (val real = q0.AdapterRef.unwrap(style)) {
                is SpanStyle -> androidx.compose.ui.text.TextStyle.Default.merge(real)
                else -> real as androidx.compose.ui.text.TextStyle
            }
            val copied = base.copy(
                color = if (defaults and 1 == 0) Color(color.toULong()) else base.color,
                fontSize = if (defaults and 2 == 0) TextUnit(fontSize) else base.fontSize,
            )
            return c2.z_2(copied)
        }

        /** [copy] under its minified name */
        @JvmStatic
        fun a(style: Any, color: Long, fontSize: Long, a3: Any?, a4: Any?, a5: Long, a6: Any?, a7: Long, a8: Any?,
              defaults: Int): TextStyle = copy(style, color, fontSize, a3, a4, a5, a6, a7, a8, defaults)
    }
}
