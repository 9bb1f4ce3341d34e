package support;

import androidx.compose.runtime.Composer;

/** Adapter: foundation's isSystemInDarkTheme under an invented name, as {@link f.c_2#H}. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean isDarkTheme(Composer composer) {
        return f.c_2.H(composer);
    }
}
