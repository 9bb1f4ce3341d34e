package foundation;

/** Adapter: androidx.compose.foundation.BorderStroke under an invented name, holding the real one; {@link #of} is BorderStroke(width, color). */
public final class StrokeBorder implements q0.AdapterRef {
    private static final j0.MangledCall BORDER_STROKE =
            new j0.MangledCall(androidx.compose.foundation.BorderStrokeKt.class, "BorderStroke", 2);

    public final androidx.compose.foundation.BorderStroke real;

    public StrokeBorder(androidx.compose.foundation.BorderStroke real) {
        this.real = real;
    }

    /** BorderStroke(width.dp, Color(color)) */
    public static StrokeBorder of(float width, long color) {
        return new StrokeBorder((androidx.compose.foundation.BorderStroke) BORDER_STROKE.call(null, width, color));
    }

    @Override
    public Object real() {
        return real;
    }
}
