package shape;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt under an invented name (the minified {@link g0.i_2}; sizes in dp). */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    /** RoundedCornerShape(size) */
    public static g0.h_2 RoundedCornerShape(float size) {
        return g0.i_2.b(size);
    }

    /** RoundedCornerShape(percent) */
    public static g0.h_2 RoundedCornerShapePercent(int percent) {
        return g0.i_2.percent(percent);
    }
}
