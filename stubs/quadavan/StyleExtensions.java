// Stand-in: the in-app guide SDK's style readers under a second name ({@link QuadaVanHelpers}): the text style of a style.
package quadavan;

import style.ImageStyle;

public final class StyleExtensions {
    private StyleExtensions() {
    }

    /** the style's own text style ({@link textstyle.TextStyles#of}) */
    public static c2.z_2 textStyleFor(ImageStyle style, android.content.Context context, boolean darkTheme) {
        return textstyle.TextStyles.of(style, context, darkTheme);
    }
}
