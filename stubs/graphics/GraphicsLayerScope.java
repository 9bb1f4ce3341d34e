package graphics;

/**
 * Adapter: androidx.compose.ui.graphics.GraphicsLayerScope under an invented name, holding the real one
 * ({@link androidx.compose.ui.graphics.a_2} gives the block its scope as this type): {@link #r} scaleX,
 * {@link #n} scaleY, {@link #u} translationX and {@link #m} translationY.
 */
public final class GraphicsLayerScope implements q0.AdapterRef {
    public final androidx.compose.ui.graphics.GraphicsLayerScope real;

    public GraphicsLayerScope(androidx.compose.ui.graphics.GraphicsLayerScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public void r(float scaleX) {
        real.setScaleX(scaleX);
    }

    public void n(float scaleY) {
        real.setScaleY(scaleY);
    }

    public void u(float translationX) {
        real.setTranslationX(translationX);
    }

    public void m(float translationY) {
        real.setTranslationY(translationY);
    }
}
