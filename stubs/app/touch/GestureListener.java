package app.touch;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amplitude.android.AutocaptureState;
import com.amplitude.android.InteractionType;
import com.amplitude.android.internal.gestures.AutocaptureGestureListener;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** Stands in for Amplitude's AutocaptureGestureListener in its older four-argument form (activity, track, logger, view target locators): hands every gesture on to the library's listener, capturing element interactions. */
public final class GestureListener implements GestureDetector.OnGestureListener {
    private final AutocaptureGestureListener listener;

    public GestureListener(Activity activity, Function2 track, final app.logging.Logger logger, List viewTargetLocators) {
        com.amplitude.common.Logger libraryLogger = new com.amplitude.common.Logger() {
            private com.amplitude.common.Logger.LogMode mode = com.amplitude.common.Logger.LogMode.INFO;

            public com.amplitude.common.Logger.LogMode getLogMode() {
                return mode;
            }

            public void setLogMode(com.amplitude.common.Logger.LogMode logMode) {
                mode = logMode;
            }

            public void debug(String message) {
                logger.debug(message);
            }

            public void error(String message) {
                logger.error(message);
            }

            public void info(String message) {
                logger.info(message);
            }

            public void warn(String message) {
                logger.log(message);
            }
        };
        final AutocaptureState state = new AutocaptureState(false, false, false, false, Collections.singletonList(InteractionType.ElementInteraction.INSTANCE));
        listener = new AutocaptureGestureListener(activity.getWindow().getDecorView(), activity.getClass().getCanonicalName(), track, libraryLogger, viewTargetLocators, () -> state, target -> kotlin.Unit.INSTANCE);
    }

    public boolean onDown(MotionEvent e) {
        return listener.onDown(e);
    }

    public void onShowPress(MotionEvent e) {
        listener.onShowPress(e);
    }

    public boolean onSingleTapUp(MotionEvent e) {
        return listener.onSingleTapUp(e);
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return listener.onScroll(e1, e2, distanceX, distanceY);
    }

    public void onLongPress(MotionEvent e) {
        listener.onLongPress(e);
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listener.onFling(e1, e2, velocityX, velocityY);
    }
}
