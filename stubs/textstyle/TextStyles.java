// Stand-in: the in-app guide SDK's text style of a component style (its text colour, size, line height and font), over the surrounding one.
package textstyle;

import android.content.Context;
import android.graphics.Typeface;

import style.ImageStyle;

public final class TextStyles {
    private TextStyles() {
    }

    /**
     * The style's own text style: its text colour (the dark value in a dark theme), font size and line
     * height (sp) and font (a font resource of that name, looked up in the context); what it leaves
     * out stays unspecified, so that merging keeps the surrounding style's.
     */
    public static c2.z_2 of(ImageStyle style, Context context, boolean darkTheme) {
        int defaults = ~0;
        long color = 0L;
        if (style.foregroundColor != null) {
            color = b6.y_2.f(darkTheme ? style.foregroundColor.dark : style.foregroundColor.light);
            defaults &= ~1;
        }
        long fontSize = 0L;
        if (style.fontSize != null) {
            fontSize = com.google.crypto.tink.shaded.protobuf.j1_2.v(style.fontSize);
            defaults &= ~(1 << 1);
        }
        Object fontFamily = fontFamily(style.fontName, context);
        if (fontFamily != null) {
            defaults &= ~(1 << 5);
        }
        long lineHeight = 0L;
        if (style.lineHeight != null) {
            lineHeight = com.google.crypto.tink.shaded.protobuf.j1_2.v(style.lineHeight);
            defaults &= ~(1 << 16);
        }
        return new c2.z_2(color, fontSize, null, null, fontFamily, 0L, 0L, null, null, lineHeight, defaults);
    }

    /** the surrounding text style with the style's own laid over it */
    public static c2.z_2 merge(c2.z_2 base, ImageStyle style, Context context, boolean darkTheme) {
        return new c2.z_2(base.real().merge(of(style, context, darkTheme).real()));
    }

    /** the real FontFamily of a font resource of that name, or null */
    public static Object fontFamily(String fontName, Context context) {
        if (fontName == null || context == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
        Typeface typeface = id == 0 ? null : androidx.core.content.res.ResourcesCompat.getFont(context, id);
        return typeface == null ? null : androidx.compose.ui.text.font.AndroidTypeface_androidKt.FontFamily(typeface);
    }
}
