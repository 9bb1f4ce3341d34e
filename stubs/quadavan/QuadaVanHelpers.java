// Stand-in: the in-app guide SDK's readers of a style for its image and row renderers: the image's alignment in its frame, an item's in its row, the text style.
package quadavan;

import style.ImageStyle;

public final class QuadaVanHelpers {
    private QuadaVanHelpers() {
    }

    /** the alignment of the style's horizontal and vertical alignment (none: center) */
    public static c1.b_2 verticalAlignmentFor(ImageStyle style) {
        return app.quadavan.QuadaVanResolver.resolveImageAlignment(style.horizontalAlignment, style.verticalAlignment);
    }

    /** the style's vertical alignment in a row (1 top, 2 center, 3 bottom), or the row's when it gives none */
    public static c1.a_2.c_2 alignmentFor(ImageStyle style, c1.b_2.b_3 rowAlignment) {
        int vertical = style.verticalAlignment;
        if (vertical >= 1 && vertical <= 3) {
            return c1.AlignmentRefs.verticalBias(vertical - 1);
        }
        return (c1.a_2.c_2) rowAlignment;
    }

    /** the style's own text style ({@link textstyle.TextStyles#of}) */
    public static c2.z_2 textStyleFor(ImageStyle style, android.content.Context context, boolean darkTheme) {
        return textstyle.TextStyles.of(style, context, darkTheme);
    }
}
