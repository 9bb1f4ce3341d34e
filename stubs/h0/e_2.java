/**
 * Adapter: foundation's BasicTextField (its TextFieldValue form) under its minified name: {@link #a}
 * with the adapters' values handed on as the real ones, no changed flags, and Kotlin's default mask
 * as given (the same sixteen parameters in the same order).
 */
package h0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import q0.AdapterRef;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 {
    private e_2() {
    }

    public static void a(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Function1 onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            Composer composer, int changed, int changed1, int mask) {
        Object style = textStyle instanceof c2.z_2 ? ((c2.z_2) textStyle).real() : AdapterRef.unwrap(textStyle);
        BasicTextFieldKt.BasicTextField(value, onValueChange, (Modifier) AdapterRef.unwrap(modifier), enabled, readOnly, (TextStyle) style,
                (KeyboardOptions) AdapterRef.unwrap(keyboardOptions), (KeyboardActions) AdapterRef.unwrap(keyboardActions), singleLine,
                maxLines, minLines, (VisualTransformation) AdapterRef.unwrap(visualTransformation), onTextLayout,
                (MutableInteractionSource) AdapterRef.unwrap(interactionSource), (Brush) AdapterRef.unwrap(cursorBrush),
                (Function3) decorationBox, composer, 0, 0, mask);
    }
}
