package c2;

import androidx.compose.ui.text.TextStyle;

/**
 * Adapter: androidx.compose.ui.text.TextStyle (a final class) under its minified name: a holder
 * of the real style, which the adapters hand to the library. {@code a} and {@code b} are its span and
 * paragraph styles, as R8 named the fields.
 */
public class z_2 implements textstyle.TextStyle {
    private TextStyle real;
    public SpanStyle a;
    public l_2 b;

    public z_2(TextStyle real) {
        set(real);
    }

    /**
     * TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background,
     * textDecoration, textAlign, lineHeight) with its default mask ({@link TextStyles}).
     */
    public z_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing,
               long background, Object textDecoration, Object textAlign, long lineHeight, int defaults) {
        this(TextStyles.textStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background,
                textDecoration, textAlign, lineHeight, defaults));
    }

    /**
     * TextStyle.copy as R8 shortened it (the style, then color, fontSize, fontWeight, fontStyle and five
     * more, and the library's default mask): colour, font size, weight and style are handed on where
     * their bit (0 to 3) is clear; the code passes the rest at their defaults (mask bits set).
     */
    public static z_2 a(z_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, long arg5,
                        Object arg6, long arg7, Object arg8, int defaults) {
        TextStyle changes = TextStyles.textStyle(color, fontSize, fontWeight, fontStyle, null, 0L, 0L, null, null, 0L,
                defaults | ~0xF);
        return new z_2(style.real().merge(changes));
    }

    /** For a subclass that makes its style in its own constructor ({@link #set}). */
    protected z_2() {
    }

    protected final void set(TextStyle real) {
        this.real = real;
        this.a = new SpanStyle(real.toSpanStyle());
        this.b = new l_2(real.toParagraphStyle());
    }

    @Override
    public TextStyle real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && real.equals(((z_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
