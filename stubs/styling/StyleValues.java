// Stand-in: the in-app guide SDK's readers of a style for its box and button renderers: where the content lies, and its text style.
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
}
