// Stand-in: the in-app guide SDK's readers of a style for its box and button renderers: where the content lies, its text style,
// its horizontal alignment, padding and margins.
package styling;

import style.ImageStyle;

public final class StyleValues {
    private StyleValues() {
    }

    /** the alignment of the content: the style's horizontal and vertical alignment (none: center) */
    public static c1.b_2 contentAlignment(ImageStyle style) {
        return app.quadavan.QuadaVanResolver.resolveImageAlignment(style.horizontalAlignment, style.verticalAlignment);
    }

    /** the style's own text style ({@link textstyle.TextStyles#of}) */
    public static c2.z_2 textStyle(ImageStyle style, android.content.Context context, boolean darkTheme) {
        return textstyle.TextStyles.of(style, context, darkTheme);
    }

    /** the style's horizontal alignment (1 leading, 2 center, 3 trailing), or the given one when it has none */
    public static c1.a_2.b_2 horizontalAlignment(ImageStyle style, c1.b_2.a_2 otherwise) {
        int horizontal = style.horizontalAlignment;
        if (horizontal >= 1 && horizontal <= 3) {
            return new c1.a_2.b_2[]{c1.a_2.a_3.m, c1.a_2.a_3.n, c1.a_2.a_3.o}[horizontal - 1];
        }
        return (c1.a_2.b_2) otherwise;
    }

    /** the padding inside the component (dp) */
    public static z.o1_2 paddingValues(ImageStyle style) {
        return new z.o1_2((float) style.paddingStart, (float) style.paddingTop, (float) style.paddingEnd,
                (float) style.paddingBottom);
    }

    /** the margins around the component (dp), as padding outside it */
    public static z.o1_2 outerPadding(ImageStyle style) {
        return new z.o1_2((float) style.marginLeading, (float) style.marginTop, (float) style.marginTrailing,
                (float) style.marginBottom);
    }
}
