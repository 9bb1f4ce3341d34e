package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Adapter: material's OutlinedTextFieldKt (androidx.compose.material) under an invented name: [a]
 * is OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
 * placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors), handed on to
 * [j0.b2_2] (its minified name elsewhere in the tree).
 */
object OutlinedTextFieldKt {
    @JvmStatic
    fun a(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
          textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
          visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
          minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int,
          changed1: Int, default: Int) {
        j0.b2_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
            interactionSource, shape, colors, composer, changed, changed1, default)
    }
}
