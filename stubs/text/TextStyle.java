package text;

/**
 * Adapter: androidx.compose.ui.text.TextStyle under an invented name, as {@link c2.z_2} holds it; {@code spanStyle}
 * gives its font size (raw) as the code reads it, {@link #copy} is TextStyle.copy as R8 shortened it ({@link c2.z_2#a}).
 */
public class TextStyle extends c2.z_2 {
    public final SpanValues spanStyle;

    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
        this.spanStyle = new SpanValues(a.b);
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long arg5,
            Object arg6, long arg7, int defaults) {
        return new TextStyle(c2.z_2.a(style, color, fontSize, fontWeight, fontStyle, arg5, arg6, arg7, null, defaults).real());
    }

    /** the span style's values the code reads */
    public static final class SpanValues {
        public final long fontSize;

        SpanValues(long fontSize) {
            this.fontSize = fontSize;
        }
    }
}
