/*
 * Feeds touches on a view to the activity's text gesture detector. When the detector consumes the
 * event, a tap is simulated on the recognition text and true marks the touch as handled.
 * Otherwise, false lets the view process the touch normally.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import app.analytics.ViewUtils;

import com.valbemex.client.activity.recognition.RecognitionActivity;

/**
 * Touch listener that passes touches to the recognition text gesture detector.
 */
public final class RecognitionTouchListener implements View.OnTouchListener {
    public final RecognitionActivity activity;

    public RecognitionTouchListener(final RecognitionActivity activity) {
        super(); this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		final RecognitionActivity activity = this.activity;
        final boolean tap;
        if (activity.textGestureDetector.onTouchEvent(motionEvent)) {
            ViewUtils.simulateTap(activity.recognitionText);
            tap = true;
        } else tap = false;
        return tap;
    }
}
