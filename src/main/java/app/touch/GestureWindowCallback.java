package app.touch;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;

import analytics.TrackAltFunction;

import app.logging.Logger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A window callback that passes a copy of every dispatched touch event
 * through a gesture detector before handing the event on to the wrapped
 * callback.
 *
 * @param callback           The wrapped window callback.
 * @param activity           The activity the gesture detector is created for.
 * @param onGesture          Passed on to the gesture listener.
 * @param viewTargetLocators Passed on to the gesture listener.
 * @param logger             Receives errors raised while handling touch events.
 */
public final class GestureWindowCallback extends WindowCallbackDelegate {
    public final GestureDetector gestureDetector;
    public final Logger logger;
    public final EventCopier copier;

    public GestureWindowCallback(Window.Callback callback,
                                 Activity activity,
                                 TrackAltFunction onGesture,
                                 List viewTargetLocators,
                                 Logger logger
    ) {
        super(callback);
        EventCopier motionEventCopier = new MotionEventCopier();

        GestureListener gestureListener =
                new GestureListener(activity, onGesture, logger, viewTargetLocators);

        GestureDetector gestureDetector = new GestureDetector(activity, gestureListener);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewTargetLocators, "viewTargetLocators");
        Intrinsics.checkNotNullParameter(logger, "logger");

        this.logger = logger;
        this.copier = motionEventCopier;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // A null event skips the detector but is still passed to the wrapped callback.
        if (event != null) {
            // The detector works on a copy, which is recycled afterwards.
            MotionEvent copiedEvent = copier.copy(event);
            try {
                // Exceptions from the detector or listener are logged and swallowed so the wrapped
                // callback still receives the event.
                gestureDetector.onTouchEvent(copiedEvent);
            } catch (Exception err) {
                logger.error("Error handling touch event: " + err);
            } finally {
                // Recycled in finally so the copy is released even when the detector throws.
                copiedEvent.recycle();
            }
        }
        // The return value comes only from the wrapped callback; the detector's result is ignored.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Implementations must return a new event, since dispatchTouchEvent recycles whatever they
     * return.
     */
    public interface EventCopier {
        MotionEvent copy(MotionEvent origin);
    }
}
