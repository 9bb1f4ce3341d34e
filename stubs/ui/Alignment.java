package ui;

import c1.a_2;

/**
 * Adapter: androidx.compose.ui.Alignment under an invented name; {@link BiasAlignment} and the
 * minified {@link c1.b_2} narrow it. {@link Companion} holds the constants (those of
 * {@link c1.a_2.a_3}) under the names the code reads them by.
 */
public interface Alignment extends androidx.compose.ui.Alignment {
    /** Alignment.Horizontal */
    interface Horizontal extends androidx.compose.ui.Alignment.Horizontal {
    }

    /** Alignment.Vertical */
    interface Vertical extends androidx.compose.ui.Alignment.Vertical {
    }

    /** Alignment.Companion (hides the real one's field) */
    Companion Companion = new Companion();

    /** Alignment.Companion: by real name, by minified name (as in {@link c1.a_2.a_3}) */
    final class Companion {
        public static final BiasAlignment topStart = a_2.a_3.a, TopStart = topStart, a = topStart;
        public static final BiasAlignment topCenter = a_2.a_3.b, TopCenter = topCenter, b = topCenter;
        public static final BiasAlignment topEnd = a_2.a_3.c, TopEnd = topEnd, c = topEnd;
        public static final BiasAlignment centerStart = a_2.a_3.d, CenterStart = centerStart, d = centerStart;
        public static final BiasAlignment center = a_2.a_3.e, Center = center, e = center;
        public static final BiasAlignment centerEnd = a_2.a_3.f, CenterEnd = centerEnd, f = centerEnd;
        public static final BiasAlignment bottomStart = a_2.a_3.g, BottomStart = bottomStart, g = bottomStart;
        public static final BiasAlignment bottomCenter = a_2.a_3.h, BottomCenter = bottomCenter, h = bottomCenter;
        public static final BiasAlignment bottomEnd = a_2.a_3.i, BottomEnd = bottomEnd, i = bottomEnd;
        public static final BiasAlignment.Vertical top = a_2.a_3.j, Top = top, j = top;
        public static final BiasAlignment.Vertical centerVertically = a_2.a_3.k, CenterVertically = centerVertically,
                k = centerVertically;
        public static final BiasAlignment.Vertical bottom = a_2.a_3.l, Bottom = bottom, l = bottom;
        public static final BiasAlignment.Horizontal start = a_2.a_3.m, Start = start, m = start;
        public static final BiasAlignment.Horizontal centerHorizontally = a_2.a_3.n,
                CenterHorizontally = centerHorizontally, n = centerHorizontally;
        public static final BiasAlignment.Horizontal end = a_2.a_3.o, End = end, o = end;
        /** Column's default horizontal alignment (Start) */
        public static final BiasAlignment.Horizontal defaultHorizontal = start;
        /** the default vertical alignment of a Column's arrangement (Top) */
        public static final BiasAlignment.Vertical defaultVertical = top;

        private Companion() {
        }
    }
}
