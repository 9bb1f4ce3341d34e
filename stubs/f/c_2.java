package f;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.ranges.RangesKt;

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here foundation's {@link #H} isSystemInDarkTheme and the stdlib's {@link #t} coerceIn.
 */
public final class c_2 {
    private c_2() {
    }

    /** isSystemInDarkTheme */
    public static boolean H(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** Float.coerceIn(minimumValue, maximumValue) */
    public static float t(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
