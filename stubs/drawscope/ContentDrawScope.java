package drawscope;

/** Adapter: androidx.compose.ui.graphics.drawscope.ContentDrawScope under an invented name, around the real one (drawContent). */
public final class ContentDrawScope implements q0.AdapterRef {
    private final androidx.compose.ui.graphics.drawscope.ContentDrawScope real;

    public ContentDrawScope(androidx.compose.ui.graphics.drawscope.ContentDrawScope real) {
        this.real = real;
    }

    public void drawContent() {
        real.drawContent();
    }

    @Override
    public Object real() {
        return real;
    }
}
