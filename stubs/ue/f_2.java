// Stand-in: Lottie's MiscUtils (com.airbnb.lottie.utils.MiscUtils) under its minified name; a is its private scratch point, which the library does not expose.
package ue;

import android.graphics.PointF;

public final class f_2 {
    public static final PointF a = new PointF();

    private f_2() {
    }
}
