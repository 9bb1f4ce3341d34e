package j0;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

/**
 * Adapter: compose material's TextFieldDefaults under its minified name ({@link #a} the object).
 * {@link #e} is textFieldColors and {@link #d} outlinedTextFieldColors, each of the 21 colours as raw
 * longs; R8 kept only the colours the code passes (e: textColor, disabledTextColor, backgroundColor,
 * cursorColor, focusedIndicatorColor, unfocusedIndicatorColor; d: focusedBorderColor) and the
 * default mask of all 21. Their colours go to {@link i6_2} (TextField) and {@link b2_2}
 * (OutlinedTextField). The two share their signature: e is the one whose callers set the
 * background colour, which only the filled TextField draws. The library's own compiled function,
 * whose name Java cannot write ({@link MangledCall}), makes the colours with its defaults for the
 * bits set in the mask.
 */
public final class x5_2 {
    public static final x5_2 a = new x5_2();

    // (21 colours, the composer, three changed flags, the default mask)
    private static final MangledCall textFieldColors = new MangledCall(TextFieldDefaults.class, "textFieldColors", 26);
    private static final MangledCall outlinedTextFieldColors =
            new MangledCall(TextFieldDefaults.class, "outlinedTextFieldColors", 26);

    private x5_2() {
    }

    public static i0_2 e(long textColor, long disabledTextColor, long backgroundColor, long cursorColor,
            long focusedIndicatorColor, long unfocusedIndicatorColor, Composer composer, int defaults) {
        long[] colors = new long[21];
        colors[0] = textColor;
        colors[1] = disabledTextColor;
        colors[2] = backgroundColor;
        colors[3] = cursorColor;
        colors[5] = focusedIndicatorColor;
        colors[6] = unfocusedIndicatorColor;
        return call(textFieldColors, colors, composer, defaults);
    }

    public static i0_2 d(long focusedBorderColor, Composer composer, int defaults) {
        long[] colors = new long[21];
        colors[5] = focusedBorderColor;
        return call(outlinedTextFieldColors, colors, composer, defaults);
    }

    private static i0_2 call(MangledCall function, long[] colors, Composer composer, int defaults) {
        Object[] args = new Object[26];
        for (int i = 0; i < 21; i++) {
            args[i] = colors[i];
        }
        args[21] = composer;
        args[22] = 0;
        args[23] = 0;
        args[24] = 0;
        args[25] = defaults;
        return new i0_2((TextFieldColors) function.call(TextFieldDefaults.INSTANCE, args));
    }
}
