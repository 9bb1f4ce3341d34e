/*
 * Builds the app's fixed set of text styles once, during class initialization, all on the font
 * family read from LatoFontFamily. It then bundles five of them into the typography object that
 * ThemedSurface hands to its theme call. Every field is static final and set once: the static
 * block fills the blank finals, then the initializers below it add second names and a span form of
 * body. Reading any field runs the whole block first.
 */
package app.ui.theme;

import androidx.compose.material3.b7_2;

import c2.SpanStyle;
import c2.TextStyle;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import h2.FontListFontFamily;
import h2.FontWeight;

import n2.TextDecoration;

public final class AppTypography {
    /**
     * Built near the end of the static block from displayLarge, headlineMedium, boldTitleStyle,
     * headlineSmall and titleLarge, in that argument order, plus a trailing int; no other style is
     * passed to it.
     */
    public static final b7_2 typography;

    // Core typography tokens
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;

    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle titleLarge;

    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;

    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;

    /**
     * The label, caption, overline and button fields are SpanStyle, built with the
     * fifteen-argument constructor that takes family in the sixth slot, instead of the
     * eleven-argument TextStyle one.
     */
    public static final SpanStyle labelLarge;
    public static final SpanStyle labelMedium;

    public static final SpanStyle labelSmall;
    public static final SpanStyle caption;
    public static final SpanStyle overline;

    public static final SpanStyle button;
    public static final TextStyle subtitle;
    public static final TextStyle code;

    public static final TextStyle footnote;

    static {
        // Custom text styles
        FontListFontFamily family = LatoFontFamily.latoFamily;

        // Reading LatoFontFamily.latoFamily just above runs that class's initializer first, so
        // family is set by now. Every TextStyle below has the same shape: 0L first, a j1_2.w value
        // second, a FontWeight member third, family fifth, 0L or a j1_2.v value sixth, another
        // j1_2.w value tenth, then a trailing int.
        displayLarge = new TextStyle(
                0L, j1_2.w(20), FontWeight.O, null, family,
                0L, 0L, null, null, j1_2.w(24), 4128729
        );

        // Across the file, styles with 0L in the sixth slot pass 4128729, those with a j1_2.v
        // value pass 4128601, and titleMedium, whose eighth slot is TextDecoration.d, passes
        // 4124505.
        displayMedium = new TextStyle(
                0L, j1_2.w(24), FontWeight.O, null, family,
                j1_2.v(-0.2), 0L, null, null, j1_2.w(28), 4128601
        );

        displaySmall = new TextStyle(
                0L, j1_2.w(18), FontWeight.O, null, family,
                0L, 0L, null, null, j1_2.w(20), 4128729
        );

        headlineLarge = new TextStyle(
                0L, j1_2.w(16), FontWeight.O, null, family,
                j1_2.v(0.2), 0L, null, null, j1_2.w(20), 4128601
        );

        headlineMedium = new TextStyle(
                0L, j1_2.w(16), FontWeight.O, null, family,
                0L, 0L, null, null, j1_2.w(24), 4128729
        );

        // Same arguments as headlineMedium except FontWeight.L in place of FontWeight.O; the body
        // alias below reads this field.
        headlineSmall = new TextStyle(
                0L, j1_2.w(16), FontWeight.L, null, family,
                0L, 0L, null, null, j1_2.w(24), 4128729
        );

        new TextStyle(
                0L, j1_2.w(16), FontWeight.O, null, family,
                0L, 0L, null, null, j1_2.w(24), 4128729
        );

        titleLarge = new TextStyle(
                0L, j1_2.w(14), FontWeight.L, null, family,
                j1_2.v(0.2), 0L, null, null, j1_2.w(20), 4128601
        );

        // Same arguments as titleLarge except TextDecoration.d in the eighth slot and a trailing
        // int of 4124505.
        titleMedium = new TextStyle(
                0L, j1_2.w(14), FontWeight.L, null, family,
                j1_2.v(0.2), 0L, TextDecoration.d, null, j1_2.w(20), 4124505
        );

        // Only used as part of the theme typography below
        TextStyle boldTitleStyle = new TextStyle(
                0L, j1_2.w(14), FontWeight.O, null, family,
                j1_2.v(0.2), 0L, null, null, j1_2.w(20), 4128601
        );

        new TextStyle(
                0L, j1_2.w(14), FontWeight.O, null, family,
                j1_2.v(0.2), 0L, null, null, j1_2.w(20), 4128601
        );

        titleSmall = new TextStyle(
                0L, j1_2.w(11), FontWeight.L, null, family,
                j1_2.v(0.2), 0L, null, null, j1_2.w(16), 4128601
        );

        // Shares titleSmall's j1_2.w(11) second argument but passes FontWeight.O instead of L and
        // j1_2.w(26) tenth instead of j1_2.w(16).
        bodyLarge = new TextStyle(
                0L, j1_2.w(11), FontWeight.O, null, family,
                j1_2.v(0.2), 0L, null, null, j1_2.w(26), 4128601
        );

        bodyMedium = new TextStyle(
                0L, j1_2.w(11), FontWeight.M, null, family,
                j1_2.v(0.2), 0L, null, null, j1_2.w(16), 4128601
        );

        bodySmall = new TextStyle(
                0L, j1_2.w(14), FontWeight.O, null, family,
                j1_2.v(0.25), 0L, null, null, j1_2.w(24), 4128601
        );

        labelLarge = new SpanStyle(
                0L, j1_2.w(14), FontWeight.O, null, null, family, null,
                j1_2.v(0.25), null, null, null, 0L, null, null, 16217
        );

        labelMedium = new SpanStyle(
                0L, j1_2.w(16), FontWeight.O, null, null, family, null,
                j1_2.v(0.24), null, null, null, 0L, null, null, 16217
        );

        // Passes 0L in the second slot, where every other SpanStyle passes a j1_2.w value, and a
        // trailing int of 16347.
        labelSmall = new SpanStyle(
                0L, 0L, FontWeight.O, null, null, family, null,
                0L, null, null, null, 0L, null, null, 16347
        );

        caption = new SpanStyle(
                0L, j1_2.w(12), FontWeight.L, null, null, family, null,
                j1_2.v(0.25), null, null, null, 0L, null, null, 16217
        );

        overline = new SpanStyle(
                0L, j1_2.w(16), FontWeight.O, null, null, family, null,
                0L, null, null, null, 0L, null, null, 16345
        );

        // Same arguments as overline except FontWeight.L in place of FontWeight.O.
        button = new SpanStyle(
                0L, j1_2.w(16), FontWeight.L, null, null, family, null,
                0L, null, null, null, 0L, null, null, 16345
        );

        subtitle = new TextStyle(
                0L, j1_2.w(12), FontWeight.M, null, family,
                j1_2.v(0.21), 0L, null, null, j1_2.w(16), 4128601
        );

        // Same arguments as subtitle except FontWeight.L in place of FontWeight.M.
        code = new TextStyle(
                0L, j1_2.w(12), FontWeight.L, null, family,
                j1_2.v(0.21), 0L, null, null, j1_2.w(16), 4128601
        );

        // Typography for the Material3 theme
        typography = new b7_2(
                displayLarge, headlineMedium, boldTitleStyle, headlineSmall, titleLarge,
                30783
        );

        // Footnote style
        footnote = new TextStyle(
                0L, j1_2.w(14), FontWeight.M, null, family,
                j1_2.v(0.21), 0L, null, null, j1_2.w(20), 4128601
        );
    }

    // Second names the screens read, for the styles above (after the static block, so they read
    // the assigned styles): headline is headlineMedium, the theme's titleMedium; body is
    // headlineSmall, the theme's bodyLarge.
    public static final TextStyle headline = headlineMedium;
    /**
     * bodySpanStyle on the next lines calls body.real(), so body must stay declared above it. If
     * the order were reversed, body would still be null at that point and class initialization
     * would fail with a NullPointerException.
     */
    public static final TextStyle body = headlineSmall;
    // body as a SpanStyle, for the styled parts of a text.
    public static final c2.s_2 bodySpanStyle = new c2.s_2(body.real().toSpanStyle());
}
