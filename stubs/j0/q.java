package j0;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxDefaults;
import androidx.compose.runtime.Composer;

/**
 * Adapter: compose material's CheckboxDefaults under its minified name: {@link #c} is
 * colors(checkedColor, uncheckedColor, checkmarkColor), colours as raw longs, kept by R8 without
 * the two disabled colours (which take their defaults), with the default mask over all five.
 */
public final class q {
    // (five colours, the composer, the changed flags, the default mask)
    private static final MangledCall colors = new MangledCall(CheckboxDefaults.class, "colors", 8);

    private q() {
    }

    public static CheckboxColors c(long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer,
            int defaults) {
        return (CheckboxColors) colors.call(CheckboxDefaults.INSTANCE, checkedColor, uncheckedColor, checkmarkColor,
                0L, 0L, composer, 0, defaults | 0x18);
    }
}
