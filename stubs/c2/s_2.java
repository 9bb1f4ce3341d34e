/*
 * Hands both constructors to the invented SpanStyle holder, so the long form drops fontSynthesis,
 * fontFeatureSettings, baselineShift, textGeometricTransform, localeList and shadow, which the
 * library's SpanStyle would apply.
 */
package c2;

/** Adapter: androidx.compose.ui.text.SpanStyle under its minified name; the same as the invented {@link SpanStyle}. */
public class s_2 extends SpanStyle {
    public s_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults);
    }

    public s_2(androidx.compose.ui.text.SpanStyle real) {
        super(real);
    }
}
