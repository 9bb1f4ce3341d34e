package o2;

/** Adapter: androidx.compose.ui.unit.IntSize under its minified name; b is the height of a packed size (its low 32 bits), as IntSize unpacks it. */
public final class j_2 {
    private j_2() {
    }

    public static int b(long packedSize) {
        return (int) (packedSize & 0xffffffffL);
    }
}
