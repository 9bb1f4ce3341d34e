package unit;

/**
 * Adapter: Compose's IntSize (androidx.compose.ui.unit.IntSize), an inline class packed in a long
 * (width in the high 32 bits, height in the low), under the invented name the merged pointer
 * helpers call.
 */
public final class IntSizes {
    private IntSizes() {
    }

    public static int height(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }
}
