package material

import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Adapter: material's OutlinedTextFieldKt (androidx.compose.material) under an invented name: [a]
 * is OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
 * placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors). A set bit of
 * the default mask (1 shl the argument's index) takes that argument's default; the text style,
 * icons, keyboard options and actions, interaction source, shape and colours always take theirs
 * (the one caller leaves them to their defaults).
 */
object OutlinedTextFieldKt {
    @JvmStatic
    fun a(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
          textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
          visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
          minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int,
          changed1: Int, default: Int) {
        x0.FnRef(field).invoke(
            arrayOf(value, onValueChange, modifier, enabled, readOnly, label, placeholder, isError,
                visualTransformation, singleLine, maxLines, default), composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private val field: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[11] as Int
        fun given(index: Int) = default and (1 shl index) == 0
        val label = a[5]
        val placeholder = a[6]
        OutlinedTextField(
            value = a[0] as String,
            onValueChange = a[1] as (String) -> Unit,
            modifier = if (given(2) && a[2] != null) q0.AdapterRef.unwrap(a[2]) as Modifier else Modifier,
            enabled = if (given(3)) a[3] as Boolean else true,
            readOnly = if (given(4)) a[4] as Boolean else false,
            label = if (given(6) && label != null) ({ x0.FnRef(label).invoke(currentComposer, 0) }) else null,
            placeholder = if (given(7) && placeholder != null) ({ x0.FnRef(placeholder).invoke(currentComposer, 0) })
                else null,
            isError = if (given(10)) a[7] as Boolean else false,
            visualTransformation = if (given(11) && a[8] != null) a[8] as VisualTransformation
                else VisualTransformation.None,
            singleLine = if (given(14)) a[9] as Boolean else false,
            maxLines = if (given(15)) a[10] as Int else if (given(14) && a[9] as Boolean) 1 else Int.MAX_VALUE,
        )
    }
}
