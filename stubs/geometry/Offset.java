package geometry;

/**
 * Adapter: Compose's Offset (a value class packed in a long, {@link Offsets}) boxed under an invented name:
 * {@link #a} the packed value, {@link #b} Offset.Zero, {@link #d} x and {@link #e} y.
 */
public final class Offset {
    private static final j0.MangledCall UNBOX = new j0.MangledCall(androidx.compose.ui.geometry.Offset.class, "unbox", 0);

    public static final long b = Offsets.ZERO;

    public final long a;

    public Offset(long a) {
        this.a = a;
    }

    /** the library's boxed Offset as this type */
    public static Offset of(Object boxed) {
        return boxed instanceof Offset ? (Offset) boxed : new Offset((Long) UNBOX.call(boxed));
    }

    public static float d(long packed) {
        return Offsets.x(packed);
    }

    public static float e(long packed) {
        return Offsets.y(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
