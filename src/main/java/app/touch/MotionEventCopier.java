/*
 * Makes the copies GestureWindowCallback feeds its gesture detector; MotionEvent.obtain returns a
 * new event the caller must recycle, leaving the original for normal dispatch.
 */
package app.touch;

import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class MotionEventCopier implements GestureWindowCallback.EventCopier {
    /**
     * Creates a copy of the [origin] motion event.
     */
    @Override
    public final MotionEvent copy(MotionEvent origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        MotionEvent event = MotionEvent.obtain(origin);
        Intrinsics.checkNotNullExpressionValue(event, "obtain(origin)");
        return event;
    }
}
