// Stand-in: the in-app guide SDK's readers of a style for its box and button renderers: where the content lies.
package styling;

import style.ImageStyle;

public final class StyleValues {
    private StyleValues() {
    }

    /** the alignment of the content: the style's horizontal and vertical alignment (none: center) */
    public static c1.b_2 contentAlignment(ImageStyle style) {
        return app.quadavan.QuadaVanResolver.resolveImageAlignment(style.horizontalAlignment, style.verticalAlignment);
    }
}
