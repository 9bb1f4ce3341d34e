package geometry;

/**
 * Adapter: Compose's Size (androidx.compose.ui.geometry.Size), an inline class packed in a long
 * (width in the high 32 bits, height in the low, as float bits), under the invented name the
 * merged pointer helpers call.
 */
public final class Sizes {
    private Sizes() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
