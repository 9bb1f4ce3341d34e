package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: material3's TextFieldKt under its minified name: {@link #a} is TextField(value,
 * onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
 * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors), handed on with
 * the compiled changed and default masks (the library applies the defaults for the bits set).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class p6_2 {
    private p6_2() {
    }

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        TextFieldKt.TextField(value, onValueChange, (Modifier) unwrap(modifier), enabled, readOnly,
                (TextStyle) unwrap(textStyle), label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                supportingText, isError, (VisualTransformation) unwrap(visualTransformation),
                (KeyboardOptions) unwrap(keyboardOptions), (KeyboardActions) unwrap(keyboardActions), singleLine,
                maxLines, minLines, (MutableInteractionSource) unwrap(interactionSource), (Shape) unwrap(shape),
                (TextFieldColors) unwrap(colors), composer, changed, changed1, changed2, defaults);
    }
}
