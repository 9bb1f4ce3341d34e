package b6;

import androidx.compose.ui.graphics.ColorKt;

import j0.MangledCall;

/** Adapter: androidx.compose.ui.graphics.ColorKt under its minified name, Color as raw long: d Color(Int), f Color(Long), A toArgb. */
public final class y_2 {
    private static final MangledCall toArgb = new MangledCall(ColorKt.class, "toArgb", 1);

    private y_2() {
    }

    /** color.toArgb() */
    public static int A(long color) {
        return (Integer) toArgb.call(null, color);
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
