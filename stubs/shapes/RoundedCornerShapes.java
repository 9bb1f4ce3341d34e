package shapes;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt under a second invented name (the minified {@link g0.i_2}; sizes in dp). */
public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    /** RoundedCornerShape(size) */
    public static g0.h_2 rounded(float size) {
        return g0.i_2.b(size);
    }
}
