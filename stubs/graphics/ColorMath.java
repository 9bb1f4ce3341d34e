package graphics;

/** Adapter: Compose's Color.copy(alpha = …) (mangled, Color as a raw long) under an invented name. */
public final class ColorMath {
    /** copy's $default form: (color, alpha, red, green, blue, mask, marker) */
    private static final j0.MangledCall COPY = new j0.MangledCall(androidx.compose.ui.graphics.Color.class, "copy", 7);

    private ColorMath() {
    }

    /** the colour with its alpha replaced; red, green and blue kept (default mask 14) */
    public static long withAlpha(long color, float alpha) {
        return (Long) COPY.call(null, color, alpha, 0f, 0f, 0f, 14, null);
    }
}
