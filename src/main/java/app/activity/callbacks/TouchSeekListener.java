/*
 * Lets a tap or drag anywhere on a seek bar jump straight to that position. Down and move events
 * set the progress from the touch's x coordinate and show the matching option in the text box.
 * Scrolling of the fragment's scroll view stays off from the first touch until the finger lifts or
 * the gesture is cancelled.
 */
package app.activity.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.valbemex.client.activity.BaseFormFragment;

import java.util.ArrayList;
import java.util.List;

public final class TouchSeekListener implements View.OnTouchListener {
    public final BaseFormFragment fragment;
    public final SeekBar seekBar;
    public final int maxValue;
    public final List options;
    public final EditText textField;

    public TouchSeekListener(BaseFormFragment fragment, SeekBar seekBar, int maxValue, List options, EditText textField) {
        this.fragment = fragment;
        this.seekBar = seekBar;
        this.maxValue = maxValue;
        this.options = options;
        this.textField = textField;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled;
        BaseFormFragment baseFormFragment;
        int defaultValue = BaseFormFragment.DEFAULT_VALUE2;
        BaseFormFragment baseFormFragment2 = this.fragment;
        // 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE; returning true for the down event is
        // what lets the view keep receiving the moves that follow.
        if (event.getActionMasked() == 0 || event.getActionMasked() == 2) {
            baseFormFragment = baseFormFragment2;
            handled = true;
            baseFormFragment.scrollView.setScrollingEnabled(false);
            float x = event.getX();
            SeekBar seekBar = this.seekBar;
            // Jump the seek bar to the touched position
            seekBar.setProgress(BaseFormFragment.clamp(Math.round((x / seekBar.getWidth()) * seekBar.getMax()), 0, this.maxValue));
            List list = this.options;
            int progress = seekBar.getProgress();
            EditText editText = this.textField;
            // options is indexed by progress, so it needs an Integer for every reachable progress
            // from 0 through maxValue.
            BaseFormFragment.setTextAndCursor(((Integer) list.get(progress)).toString(), editText);
        } else {
            // Up (1) and cancel (3) turn scrolling back on; other actions are reported as not handled.
            if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
                baseFormFragment = baseFormFragment2;
                baseFormFragment2.scrollView.setScrollingEnabled(true);
                handled = true;
            } else {
                handled = false;
                baseFormFragment = baseFormFragment2;
            }
        }
        return handled;
    }
}
