/*
 * An immutable snapshot of a platform BackEvent. The constructor copies touch X, touch Y, progress
 * and swipe edge into a, b, c and d through a_2, and toString prints them in BackEventCompat form.
 */
package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final int d;

    public c_2(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        a_2 backEventHelper = a_2.a;
        float touchXOf = backEventHelper.d(backEvent);
        float touchYOf = backEventHelper.e(backEvent);
        float progressOf = backEventHelper.b(backEvent);
        int swipeEdgeOf = backEventHelper.c(backEvent);
        this.a = touchXOf;
        this.b = touchYOf;
        this.c = progressOf;
        this.d = swipeEdgeOf;
    }

    @Override
    public final String toString() {
        // For example, touch (10.0, 20.0), progress 0.5 and edge 0 print as
        // BackEventCompat{touchX=10.0, touchY=20.0, progress=0.5, swipeEdge=0}.
        return b_2.e(new StringBuilder("BackEventCompat{touchX=").append(this.a).append(", touchY=").append(this.b).append(", progress=").append(this.c).append(", swipeEdge="), this.d, '}');
    }
}
