package j0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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
 * whose name Java cannot write, makes the colours with its defaults for the bits set in the mask.
 */
public final class x5_2 {
    public static final x5_2 a = new x5_2();

    private static Method textFieldColors, outlinedTextFieldColors;

    private x5_2() {
    }

    public static i0_2 e(long textColor, long disabledTextColor, long backgroundColor, long cursorColor,
            long focusedIndicatorColor, long unfocusedIndicatorColor, Composer composer, int defaults) {
        if (textFieldColors == null) {
            textFieldColors = find("textFieldColors-dx8h9Zs");
        }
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
        if (outlinedTextFieldColors == null) {
            outlinedTextFieldColors = find("outlinedTextFieldColors-dx8h9Zs");
        }
        long[] colors = new long[21];
        colors[5] = focusedBorderColor;
        return call(outlinedTextFieldColors, colors, composer, defaults);
    }

    private static Method find(String name) {
        Class<?>[] types = new Class<?>[26];
        for (int i = 0; i < 21; i++) {
            types[i] = long.class;
        }
        types[21] = Composer.class;
        for (int i = 22; i < 26; i++) {
            types[i] = int.class;
        }
        try {
            return TextFieldDefaults.class.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static i0_2 call(Method method, long[] colors, Composer composer, int defaults) {
        Object[] args = new Object[26];
        for (int i = 0; i < 21; i++) {
            args[i] = colors[i];
        }
        args[21] = composer;
        args[22] = 0;
        args[23] = 0;
        args[24] = 0;
        args[25] = defaults;
        try {
            return new i0_2((TextFieldColors) method.invoke(TextFieldDefaults.INSTANCE, args));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
