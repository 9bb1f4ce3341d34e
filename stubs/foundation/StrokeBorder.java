package foundation;

/** Adapter: androidx.compose.foundation.BorderStroke under an invented name, holding the real one; {@link #of} is BorderStroke(width, color), made by {@link lk.a_2#e}. */
public final class StrokeBorder implements q0.AdapterRef {
    public final androidx.compose.foundation.BorderStroke real;

    public StrokeBorder(androidx.compose.foundation.BorderStroke real) {
        this.real = real;
    }

    /** BorderStroke(width.dp, Color(color)) */
    public static StrokeBorder of(float width, long color) {
        return new StrokeBorder(lk.a_2.e(width, color));
    }

    @Override
    public Object real() {
        return real;
    }
}
