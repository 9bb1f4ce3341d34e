package c2;

/**
 * Adapter: androidx.compose.ui.text.SpanStyle (a final class) under an invented name: a holder of
 * the real style, made from the constructor's arguments in the library's order (Color and
 * TextUnit as raw longs) with its default mask ({@link TextStyles}). fontSynthesis,
 * fontFeatureSettings, baselineShift, textGeometricTransform, localeList and shadow, which the
 * code passes null, take their defaults. {@code b} is its fontSize (raw), as R8 named the field.
 */
public class SpanStyle implements textstyle.SpanStyle {
    private final androidx.compose.ui.text.SpanStyle real;
    public final long b;

    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
                     Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
                     Object textGeometricTransform, Object localeList, long background, Object textDecoration,
                     Object shadow, int defaults) {
        real = TextStyles.spanStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background,
                textDecoration, defaults);
        b = TextStyles.fontSize(real);
    }

    /** A holder of the given real style (for {@link s_2}). */
    protected SpanStyle(androidx.compose.ui.text.SpanStyle real) {
        this.real = real;
        this.b = TextStyles.fontSize(real);
    }

    @Override
    public androidx.compose.ui.text.SpanStyle real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanStyle && real.equals(((SpanStyle) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
