@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit and TextOverflow from the raw values the code passes

package j0

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Adapter: compose material's TextKt under its minified name (j0 is material's package: its
 * TextField, Scaffold, Divider and Card are here; material3's Text is [androidx.compose.material3.y6_2]): [c] is Text(String) and [d]
 * Text(AnnotatedString) (the real one or its adapter [c2.b_2]), with Color and TextUnit as raw longs, the style as its adapter [c2.z_2]
 * and the arguments in material's order (material3's is the same). A bit set in [default] takes that argument's
 * default (modifier 2, color 4, fontSize 8, …, style 0x10000; for [d] the inline content map
 * comes before onTextLayout and style is 0x20000). [a] is ProvideTextStyle ([material.Texts.provideTextStyle]),
 * [a_5] LocalTextStyle (its value as the adapter [c2.z_2]).
 */
object r6_2 {
    @JvmField
    val a_5 = q0.e3_2(LocalTextStyle, java.util.function.Function<Any?, Any?> { c2.z_2(it as TextStyle) },
        java.util.function.Function<Any?, Any?> { q0.AdapterRef.unwrap(it) })

    @JvmStatic
    fun a(style: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        material.Texts.provideTextStyle(style, content, composer, changed)

    @JvmStatic
    fun c(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
          fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) {
        x0.FnRef(text_).invoke(
            arrayOf(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, default),
            composer, 0)
    }

    /** Text(String) in the older form without minLines (onTextLayout 0x4000 and style 0x8000 in [default]): [c] with minLines' default. */
    @JvmStatic
    fun e(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
          fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
          onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) {
        c(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style, composer, changed, changed1,
            (default and 0x3fff) or 0x4000 or ((default and 0xc000) shl 1))
    }

    @JvmStatic
    fun d(text: Any, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
          fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?,
          textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          inlineContent: Map<*, *>?, onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int,
          changed1: Int, default: Int) {
        // The same arguments as c, the inline content map aside and style one bit up.
        val shifted = (default and 0x7fff) or ((default shr 1) and 0x18000)
        x0.FnRef(text_).invoke(
            arrayOf(q0.AdapterRef.unwrap(text), modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, shifted),
            composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private val text_: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[17] as Int
        fun given(bit: Int) = default and bit == 0
        val modifier = if (given(2) && a[1] != null) q0.AdapterRef.unwrap(a[1]) as Modifier else Modifier
        val color = if (given(4)) Color((a[2] as Long).toULong()) else Color.Unspecified
        val fontSize = if (given(8)) TextUnit(a[3] as Long) else TextUnit.Unspecified
        val fontStyle = if (given(0x10)) q0.AdapterRef.unwrap(a[4]) as FontStyle? else null
        val fontWeight = if (given(0x20)) q0.AdapterRef.unwrap(a[5]) as FontWeight? else null
        val fontFamily = if (given(0x40)) q0.AdapterRef.unwrap(a[6]) as FontFamily? else null
        val letterSpacing = if (given(0x80)) TextUnit(a[7] as Long) else TextUnit.Unspecified
        val textDecoration = if (given(0x100)) q0.AdapterRef.unwrap(a[8]) as TextDecoration? else null
        val textAlign = if (given(0x200)) q0.AdapterRef.unwrap(a[9]) as TextAlign? else null
        val lineHeight = if (given(0x400)) TextUnit(a[10] as Long) else TextUnit.Unspecified
        val overflow = if (given(0x800)) TextOverflow(a[11] as Int) else TextOverflow.Clip
        val softWrap = if (given(0x1000)) a[12] as Boolean else true
        val maxLines = if (given(0x2000)) a[13] as Int else Int.MAX_VALUE
        val minLines = if (given(0x4000)) a[14] as Int else 1
        val onTextLayout = if (given(0x8000)) a[15] as ((TextLayoutResult) -> Unit)? else null
        val style = if (given(0x10000) && a[16] != null) q0.AdapterRef.unwrap(a[16]) as TextStyle else LocalTextStyle.current
        when (val text = a[0]) {
            is AnnotatedString -> Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                emptyMap(), onTextLayout ?: {}, style)
            else -> Text(text as String, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout ?: {}, style)
        }
    }
}
