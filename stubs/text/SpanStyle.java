package text;

/** Adapter: androidx.compose.ui.text.SpanStyle under an invented name, made as {@link c2.SpanStyle} makes it. */
public class SpanStyle extends c2.SpanStyle {
    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
                     Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
                     Object textGeometricTransform, Object localeList, long background, Object textDecoration,
                     Object shadow, int defaults) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults);
    }
}
