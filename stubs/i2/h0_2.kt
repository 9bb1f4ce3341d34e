/**
 * Adapter: compose ui's TextFieldValue under its minified name, for its constructor with Kotlin's
 * default mask ([a]: text and selection, packed start and end; a set bit takes that argument's
 * default, 1 an empty text, 2 an empty selection at 0; 4 no composition, always).
 */
package i2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object h0_2 {
    @JvmStatic
    fun a(text: String?, selection: Long, default: Int): TextFieldValue = TextFieldValue(
        if (default and 1 != 0 || text == null) "" else text,
        if (default and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()),
    )
}
