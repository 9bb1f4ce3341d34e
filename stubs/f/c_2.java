package f;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.ranges.RangesKt;

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here foundation's {@link #H} isSystemInDarkTheme, the stdlib's {@link #t} coerceIn and ui's {@link #M}
 * onKeyEvent (the handler given the key event as {@link p1.b_2}).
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

    /** Modifier.onKeyEvent(onKeyEvent) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c1.f_2 M(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return c1.f_2.of(androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(modifier,
                event -> (Boolean) onKeyEvent.invoke(p1.b_2.of(event))));
    }
}
