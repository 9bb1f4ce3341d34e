package app.celebration.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports single taps only, so the invite screen opens the user search on a tap in the pill list
 * and not on a scroll or fling.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
