package geometry;

/**
 * Adapter: androidx.compose.ui.geometry.Rect under an invented name, its edges read as fields
 * ({@link #of} takes the real one).
 */
public final class Rect {
    public static final Rect ZERO = new Rect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Rect of(androidx.compose.ui.geometry.Rect real) {
        return new Rect(real.getLeft(), real.getTop(), real.getRight(), real.getBottom());
    }
}
