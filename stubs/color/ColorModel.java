/**
 * Adapter: Compose's ColorModel (a value class over a packed long: component count in the high
 * 32 bits, kind in the low), whose constants Java cannot reach (mangled getters), under the
 * name the colour spaces use; the values are the library's.
 */
package color;

public final class ColorModel {
    public static final long RGB = (3L << 32) | 0;
    public static final long XYZ = (3L << 32) | 1;
    public static final long LAB = (3L << 32) | 2;
    public static final long CMYK = (4L << 32) | 3;

    private ColorModel() {
    }

    public static boolean sameModel(long a, long b) {
        return a == b;
    }

    public static String name(long model) {
        return model == RGB ? "Rgb" : model == XYZ ? "Xyz" : model == LAB ? "Lab" : model == CMYK ? "Cmyk" : "Unknown";
    }
}
