/*
 * Sends every touch event on a view to a GestureDetectorCompat and always returns true, so the
 * event counts as handled and the view's own touch and click handling does not run.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetectorCompat gestureDetector;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public GestureTouchListener(GestureDetectorCompat gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
