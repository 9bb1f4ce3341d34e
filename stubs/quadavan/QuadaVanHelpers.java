// Stand-in: the in-app guide SDK's readers of a style for its image renderer: the image's alignment in its frame.
package quadavan;

import style.ImageStyle;

public final class QuadaVanHelpers {
    private QuadaVanHelpers() {
    }

    /** the alignment of the style's horizontal and vertical alignment (none: center) */
    public static c1.b_2 verticalAlignmentFor(ImageStyle style) {
        return app.quadavan.QuadaVanResolver.resolveImageAlignment(style.horizontalAlignment, style.verticalAlignment);
    }
}
