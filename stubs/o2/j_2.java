package o2;

import androidx.compose.ui.unit.IntSize;

/**
 * Adapter: androidx.compose.ui.unit.IntSize under its minified name, boxed: {@link #a} is its
 * packed value (width in the upper 32 bits, height in the lower), {@link #b} the height of one.
 */
public final class j_2 {
    private static final j0.MangledCall UNBOX = new j0.MangledCall(IntSize.class, "unbox", 0);

    public final long a;

    public j_2(long a) {
        this.a = a;
    }

    /** the library's boxed IntSize under this type */
    public static j_2 of(Object intSize) {
        return new j_2((Long) UNBOX.call(intSize));
    }

    /** IntSize.height of a packed size */
    public static int b(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }
}
