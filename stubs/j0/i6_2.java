package j0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: compose material's TextFieldKt under its minified name: {@link #a} is TextField(value,
 * onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
 * trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
 * maxLines, minLines, interactionSource, shape, colors) for a String value, {@link #b} the same
 * without minLines (the library's older overload, which takes one line; the library hides it, so
 * it hands on to the newer one); each with the compiled changed and default masks, the adapters'
 * real values handed on. Its colours come from {@link x5_2#e}, textFieldColors.
 */
@SuppressWarnings("unchecked")
public final class i6_2 {
    private i6_2() {
    }

    public static void a(String value, Function1<?, ?> onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        TextFieldKt.TextField(value, (Function1<String, Unit>) onValueChange, (Modifier) unwrap(modifier), enabled,
                readOnly, (TextStyle) unwrap(textStyle), (Function2<Composer, Integer, Unit>) label,
                (Function2<Composer, Integer, Unit>) placeholder, (Function2<Composer, Integer, Unit>) leadingIcon,
                (Function2<Composer, Integer, Unit>) trailingIcon, isError,
                (VisualTransformation) unwrap(visualTransformation), (KeyboardOptions) unwrap(keyboardOptions),
                (KeyboardActions) unwrap(keyboardActions), singleLine, maxLines, minLines,
                (MutableInteractionSource) unwrap(interactionSource), (Shape) unwrap(shape),
                (TextFieldColors) unwrap(colors), composer, changed, changed1, defaults);
    }

    public static void b(String value, Function1<?, ?> onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, Object interactionSource, Object shape,
            Object colors, Composer composer, int changed, int changed1, int defaults) {
        // minLines (bit 16) takes its default, 1; interactionSource, shape and colors move up a bit.
        int shifted = (defaults & 0xffff) | 0x10000 | ((defaults & 0x70000) << 1);
        a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, 1,
                interactionSource, shape, colors, composer, changed, 0, shifted);
    }
}
