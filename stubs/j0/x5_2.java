package j0;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

/**
 * Adapter: compose material's TextFieldDefaults under its minified name: {@link #a} is the
 * object; {@link #e} is textFieldColors and {@link #d} outlinedTextFieldColors, each kept by R8
 * with only the colours its callers vary (as raw longs) and the default mask over all 21: e has
 * textColor, disabledTextColor, backgroundColor, cursorColor, focusedIndicatorColor and
 * unfocusedIndicatorColor (the callers' masks leave bits 0-3, 5 and 6 clear); d has
 * focusedBorderColor (its one clear bit is 5). The others take the library's defaults.
 */
public final class x5_2 {
    /** TextFieldDefaults */
    public static final x5_2 a = new x5_2();

    // (21 colours, the composer, three changed flags, the default mask)
    private static final MangledCall textFieldColors = new MangledCall(TextFieldDefaults.class, "textFieldColors", 26);
    private static final MangledCall outlinedTextFieldColors =
            new MangledCall(TextFieldDefaults.class, "outlinedTextFieldColors", 26);

    private x5_2() {
    }

    /** outlinedTextFieldColors(focusedBorderColor = …) */
    public static i0_2 d(long focusedBorderColor, Composer composer, int defaults) {
        long[] colors = new long[21];
        colors[5] = focusedBorderColor;
        return call(outlinedTextFieldColors, colors, composer, defaults);
    }

    /** textFieldColors(textColor, disabledTextColor, backgroundColor, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor) */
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
