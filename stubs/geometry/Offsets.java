package geometry;

/**
 * Adapter: Compose's Offset (androidx.compose.ui.geometry.Offset), an inline class packed in a
 * long (x in the high 32 bits, y in the low, as float bits), under the invented name the merged
 * pointer helpers call: its x, y, minus, Zero and the compiler's stability flags.
 */
public final class Offsets {
    /** The Compose compiler's stability flags ($stable); none are set. */
    public static final int STABILITY = 0;
    /** Offset.Zero. */
    public static final long ZERO = pack(0f, 0f);

    private Offsets() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    private static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
