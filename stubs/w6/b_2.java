// Adapter: Coil's request helpers (coil.util.-Requests, a name Java can't write) under their minified names, for the
// request adapter r6.g_2: a is allowInexactSize, b is getDrawableCompat.
package w6;

import android.graphics.drawable.Drawable;

import androidx.activity.PrivateMembers;

import r6.g_2;

public final class b_2 {
    private static final String REQUESTS = "coil.util.-Requests";

    private b_2() {
    }

    public static boolean a(g_2 request) {
        return (Boolean) PrivateMembers.callStatic(REQUESTS, "getAllowInexactSize", request.real);
    }

    public static Drawable b(g_2 request, Drawable drawable, Integer resId, Drawable fallback) {
        return (Drawable) PrivateMembers.callStatic(REQUESTS, "getDrawableCompat", request.real, drawable, resId, fallback);
    }
}
