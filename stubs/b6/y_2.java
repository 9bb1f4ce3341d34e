package b6;

import androidx.compose.ui.graphics.ColorKt;

/** Adapter: androidx.compose.ui.graphics.ColorKt under its minified name, Color as raw long: d Color(Int), f Color(Long). */
public final class y_2 {
    private y_2() {
    }

    /** Color(argb) */
    public static long d(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb as a long) */
    public static long f(long argb) {
        return ColorKt.Color(argb);
    }
}
