// Stand-in: the in-app guide SDK's style helpers that the modifiers read: shape gives a style's margins as padding values.
package app.quadavan;

import style.ImageStyle;

public final class StyleKeys {
    private StyleKeys() {
    }

    public static z.o1_2 shape(ImageStyle style) {
        return QuadaVanResolver.resolvePadding(style);
    }
}
