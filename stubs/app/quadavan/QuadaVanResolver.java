// Stand-in: the in-app guide SDK's readers of a style for the item view: its margins and padding as padding values, and an image's alignment.
package app.quadavan;

import style.ImageStyle;

public final class QuadaVanResolver {
    private QuadaVanResolver() {
    }

    /** the style's margins (outside the background and border) */
    public static z.o1_2 resolvePadding(ImageStyle style) {
        return new z.o1_2((float) style.marginLeading, (float) style.marginTop, (float) style.marginTrailing, (float) style.marginBottom);
    }

    /** the style's padding (around the content) */
    public static z.o1_2 resolveContentLayout(ImageStyle style) {
        return new z.o1_2((float) style.paddingStart, (float) style.paddingTop, (float) style.paddingEnd, (float) style.paddingBottom);
    }

    /**
     * The alignment of enums unboxed to ints (0 none): horizontal 1 leading, 2 center, 3 trailing;
     * vertical 1 top, 2 center, 3 bottom. None is center.
     */
    public static c1.b_2 resolveImageAlignment(int horizontal, int vertical) {
        int column = horizontal == 1 ? 0 : horizontal == 3 ? 2 : 1;
        int row = vertical == 1 ? 0 : vertical == 3 ? 2 : 1;
        c1.b_2[] all = {c1.a_2.a_3.a, c1.a_2.a_3.b, c1.a_2.a_3.c, c1.a_2.a_3.d, c1.a_2.a_3.e, c1.a_2.a_3.f,
                c1.a_2.a_3.g, c1.a_2.a_3.h, c1.a_2.a_3.i};
        return all[row * 3 + column];
    }
}
