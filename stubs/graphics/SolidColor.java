package graphics;

/** Adapter: androidx.compose.ui.graphics.SolidColor under an invented name, from a raw colour long ({@link h1.y0_2}). */
public final class SolidColor implements q0.AdapterRef {
    private final h1.y0_2 brush;

    public SolidColor(long color) {
        brush = new h1.y0_2(color);
    }

    @Override
    public Object real() {
        return brush.real();
    }
}
