@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit(packedValue) is internal; the code passes TextUnit packed
package c2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Helper of the text adapters ([z_2], [TextStyle], [SpanStyle]): the real TextStyle and SpanStyle
 * made from the arguments the code passes, Color and TextUnit as raw longs, each adapter
 * unwrapped. A set bit of the default mask takes that argument's default; the bits are those of
 * the library's constructors (color 0, fontSize 1, fontWeight 2, fontStyle 3, fontFamily 5,
 * letterSpacing 7, background 11, textDecoration 12, textAlign 14, lineHeight 16). [fontSize] and
 * [lineHeight] read a style's TextUnit members as raw longs.
 */
object TextStyles {
    private fun color(value: Long, default: Int, bit: Int) =
        if (default and (1 shl bit) != 0) Color.Unspecified else Color(value.toULong())

    private fun unit(value: Long, default: Int, bit: Int) =
        if (default and (1 shl bit) != 0) TextUnit.Unspecified else TextUnit(value)

    private fun <T> value(value: Any?, default: Int, bit: Int): T? =
        @Suppress("UNCHECKED_CAST")
        if (default and (1 shl bit) != 0) null else q0.AdapterRef.unwrap(value) as T?

    /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background, textDecoration, textAlign, lineHeight) */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: Any?, letterSpacing: Long,
                  background: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, default: Int): TextStyle =
        TextStyle(
            color = color(color, default, 0),
            fontSize = unit(fontSize, default, 1),
            fontWeight = value<FontWeight>(fontWeight, default, 2),
            fontStyle = value<FontStyle>(fontStyle, default, 3),
            fontFamily = value<FontFamily>(fontFamily, default, 5),
            letterSpacing = unit(letterSpacing, default, 7),
            background = color(background, default, 11),
            textDecoration = value<TextDecoration>(textDecoration, default, 12),
            textAlign = value<TextAlign>(textAlign, default, 14) ?: TextAlign.Unspecified,
            lineHeight = unit(lineHeight, default, 16),
        )

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, …, background, textDecoration, shadow) */
    @JvmStatic
    fun spanStyle(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: Any?, letterSpacing: Long,
                  background: Long, textDecoration: Any?, default: Int): SpanStyle =
        SpanStyle(
            color = color(color, default, 0),
            fontSize = unit(fontSize, default, 1),
            fontWeight = value<FontWeight>(fontWeight, default, 2),
            fontStyle = value<FontStyle>(fontStyle, default, 3),
            fontFamily = value<FontFamily>(fontFamily, default, 5),
            letterSpacing = unit(letterSpacing, default, 7),
            background = color(background, default, 11),
            textDecoration = value<TextDecoration>(textDecoration, default, 12),
        )

    /** TextUnit.Unspecified, raw */
    @JvmField
    val unspecifiedUnit: Long = TextUnit.Unspecified.packedValue

    /** SpanStyle.fontSize, raw */
    @JvmStatic
    fun fontSize(style: SpanStyle): Long = style.fontSize.packedValue

    /** ParagraphStyle.lineHeight, raw */
    @JvmStatic
    fun lineHeight(style: androidx.compose.ui.text.ParagraphStyle): Long = style.lineHeight.packedValue
}
