package c2;

/**
 * Adapter: androidx.compose.ui.text.ParagraphStyle (a final class) under its minified name: a holder of the real
 * style; {@code c} is its lineHeight (raw), as R8 named the field.
 */
public final class l_2 implements q0.AdapterRef {
    private final androidx.compose.ui.text.ParagraphStyle real;
    public final long c;

    public l_2(androidx.compose.ui.text.ParagraphStyle real) {
        this.real = real;
        this.c = TextStyles.lineHeight(real);
    }

    @Override
    public Object real() {
        return real;
    }
}
