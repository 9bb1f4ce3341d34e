/*
 * Handles Enter or the keyboard's Done action in a number box. It clamps the number into the
 * allowed range, writes it back to the box, moves the paired seek bar to match and hides the
 * keyboard. Other editor actions return false and are left to default handling.
 */
package app.activity.callbacks;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valbemex.client.activity.BaseFormFragment;

import app.analytics.ViewUtils;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final BaseFormFragment fragment;
    public final int maxValue;
    public final int minValue;
    public final SeekBar seekBar;
    public final EditText valueField;

    public EditorActionListener(BaseFormFragment fragment, EditText valueField, int minValue, int maxValue, SeekBar seekBar) {
        this.fragment = fragment;
        this.valueField = valueField;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.seekBar = seekBar;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int defaultValue = BaseFormFragment.DEFAULT_VALUE2;
        BaseFormFragment baseFormFragment = this.fragment;
        boolean handled = false;
        // 66 is KeyEvent.KEYCODE_ENTER and 6 is EditorInfo.IME_ACTION_DONE; any key event with
        // code 66 counts, down or up.
        if ((event != null && event.getKeyCode() == 66) || actionId == 6) {
            handled = true;
        }
        if (handled) {
            // An empty box counts as minValue.
            int entered = !TextUtils.isEmpty(this.valueField.getText()) ? Integer.parseInt(this.valueField.getText().toString()) : this.minValue;
            int max = this.maxValue;
            int min = this.minValue;
            int clamp = BaseFormFragment.clamp(entered, min, max);
            BaseFormFragment.setTextAndCursor(String.valueOf(clamp), this.valueField);
            // Map the value from [min, max] onto the seek bar range [0, max]
            int progress = (int) (max * ((double) (clamp - min) / (max - min)));
            if (progress < 0) {
                progress = 0;
            } else if (progress > max) {
                progress = max;
            }
            int clamp2 = BaseFormFragment.clamp(progress, 0, max);
            this.seekBar.setProgress(clamp2);
            ViewUtils.hideKeyboardForView(baseFormFragment.getActivity(), this.valueField);
        }
        // Returning true consumes the action, so the default Done or Enter handling does not run.
        return handled;
    }
}
