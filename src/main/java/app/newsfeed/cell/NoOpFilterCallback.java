/*
 * A shared two-argument Kotlin function that does nothing but check its arguments and return Unit.
 * FilterButtonHolder installs it as its starting click callback.
 */
package app.newsfeed.cell;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpFilterCallback extends Lambda implements Function2 {
    public static final NoOpFilterCallback INSTANCE;

    static {
        INSTANCE = new NoOpFilterCallback();
    }

    public NoOpFilterCallback() {
        super(2);
    }

    @Override  // xq.Function2
    public Object invoke(Object p0, Object p1) {
        // A non-View first argument throws ClassCastException; a null argument in either position
        // fails the Kotlin null check.
        Intrinsics.checkNotNullParameter((View)p0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
