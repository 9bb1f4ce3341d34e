package h0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Adapter: androidx.compose.foundation.text.KeyboardOptions under its minified name, built from the
 * keyboard type and IME action (their ints) and the default mask of the constructor's four
 * arguments (1 capitalization, 2 autoCorrect, 4 keyboardType, 8 imeAction): by default a text
 * keyboard and the default action. [e] is KeyboardOptions.Default.
 */
class u0_2(keyboardType: Int, imeAction: Int, defaults: Int) : q0.AdapterRef {
    @JvmField
    val real = KeyboardOptions(
        keyboardType = if (defaults and 4 != 0) KeyboardType.Text else keyboardTypes.first { it.hashCode() == keyboardType },
        imeAction = if (defaults and 8 != 0) ImeAction.Default else imeActions.first { it.hashCode() == imeAction },
    )

    override fun real(): Any = real

    companion object {
        @JvmField
        val e = u0_2(0, 0, 0xf)

        private val keyboardTypes = listOf(
            KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
        )
        private val imeActions = listOf(
            ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done,
        )
    }
}
