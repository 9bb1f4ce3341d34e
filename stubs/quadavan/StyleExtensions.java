// Stand-in: the in-app guide SDK's style readers under a second name ({@link QuadaVanHelpers}): the text style of a style, its font, its horizontal alignment.
package quadavan;

import style.ImageStyle;

public final class StyleExtensions {
    private StyleExtensions() {
    }

    /** the style's horizontal alignment (1 leading, 2 center, 3 trailing), or the given one when it has none */
    public static ui.Alignment.Horizontal horizontalAlignmentFor(ImageStyle style, ui.Alignment.Horizontal otherwise) {
        int horizontal = style.horizontalAlignment;
        if (horizontal >= 1 && horizontal <= 3) {
            return new c1.a_2.b_2[]{c1.a_2.a_3.m, c1.a_2.a_3.n, c1.a_2.a_3.o}[horizontal - 1];
        }
        return otherwise;
    }

    /** the style's font (a font resource of its font name), or null: the surrounding one */
    public static font.FontFamily fontFamilyFor(ImageStyle style, android.content.Context context) {
        Object family = textstyle.TextStyles.fontFamily(style.fontName, context);
        return family == null ? null : new font.FontFamily(family);
    }

    /** the style's font weight: the style gives none (judgement: null, the surrounding weight) */
    public static font.FontWeight fontWeightFor(ImageStyle style) {
        return null;
    }

    /** the style's own text style ({@link textstyle.TextStyles#of}) */
    public static c2.z_2 textStyleFor(ImageStyle style, android.content.Context context, boolean darkTheme) {
        return textstyle.TextStyles.of(style, context, darkTheme);
    }
}
