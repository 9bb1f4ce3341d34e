package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: Text under a second invented name ({@link TextKt}, the minified {@link j0.r6_2}), its arguments in that order;
 * {@link #provideTextStyle} is material's ProvideTextStyle (the style as the real one or its adapter), {@link #localTextStyle}
 * LocalTextStyle (its value as {@link text.TextStyle}); the text of an {@link text.AnnotatedString} is Text in its older form
 * (no minLines), the layout handed to onTextLayout as {@link text.TextLayoutResult}.
 */
public final class Texts {
    public static final q0.e3_2 localTextStyle = new q0.e3_2(androidx.compose.material.TextKt.getLocalTextStyle(),
            value -> new text.TextStyle((androidx.compose.ui.text.TextStyle) value), q0.AdapterRef::unwrap);

    private Texts() {
    }

    @SuppressWarnings("unchecked")
    public static void text(text.AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, java.util.Map<?, ?> inlineContent,
            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        Function1<Object, Object> layout = onTextLayout == null ? null : result -> onTextLayout.invoke(
                new text.TextLayoutResult((androidx.compose.ui.text.TextLayoutResult) result));
        j0.r6_2.d(text.value, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, 1, inlineContent, layout, style, composer, changed,
                changed1, (defaults & 0x3fff) | 0x4000 | ((defaults & 0x1c000) << 1));
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1<?, ?> onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        j0.r6_2.c(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void provideTextStyle(Object style, Function2 content, Composer composer, int changed) {
        androidx.compose.material.TextKt.ProvideTextStyle(
                (androidx.compose.ui.text.TextStyle) q0.AdapterRef.unwrap(style), content, composer, changed);
    }
}
