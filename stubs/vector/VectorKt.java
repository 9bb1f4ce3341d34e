package vector;

/** Adapter: androidx.compose.ui.graphics.vector.VectorKt under an invented name: DefaultFillType is PathFillType.NonZero (0). */
public final class VectorKt {
    public static final int DefaultFillType = 0;

    private VectorKt() {
    }
}
