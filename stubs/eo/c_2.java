package eo;

/** Adapter: an R8 class that merged static methods, under its minified name; here Compose's Offset(x, y) packed in a long ({@link #f}). */
public final class c_2 {
    private c_2() {
    }

    public static long f(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
