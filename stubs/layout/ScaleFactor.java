// Adapter: Compose's ScaleFactor (a value class, its members mangled) under an invented name: the packed long's
// high 32 bits are scaleX, the low scaleY; UNSPECIFIED the bits of the unspecified (NaN) factor's halves.
package layout;

public final class ScaleFactor {
    public static final int UNSPECIFIED = Float.floatToRawIntBits(Float.NaN);

    private ScaleFactor() {
    }

    public static float scaleX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float scaleY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
