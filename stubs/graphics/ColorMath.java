package graphics;

/** Adapter: Compose's Color.copy(alpha = …) (Color as a raw long) under an invented name; hands on to {@link h1.b0_2#b}. */
public final class ColorMath {
    private ColorMath() {
    }

    /** the colour with its alpha replaced; red, green and blue kept */
    public static long withAlpha(long color, float alpha) {
        return h1.b0_2.b(color, alpha);
    }
}
