/*
 * Links a seek bar to a number box and a rating field. Dragging maps the bar's position into the
 * value range and writes the result to both. Scrolling of the fragment's scroll view is switched
 * off for the length of the drag, so the touch is not taken as a scroll.
 */
package app.activity.callbacks;

import android.widget.EditText;
import android.widget.SeekBar;

import com.valbemex.client.activity.BaseFormFragment;

import app.form.field.RatingField;

public final class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseFormFragment $fragment;
    public final int $maxValue;
    public final int $minValue;
    public final EditText $textEditText;
    public final RatingField $valueField;

    public SeekProgressListener(int minValue, int maxValue, EditText textEditText, BaseFormFragment fragment, RatingField valueField) {
        this.$fragment = fragment;
        this.$minValue = minValue;
        this.$maxValue = maxValue;
        this.$textEditText = textEditText;
        this.$valueField = valueField;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Turned back on in onStopTrackingTouch; the two calls must stay paired or scrolling stays
        // off.
        this.$fragment.scrollView.setScrollingEnabled(false);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.$fragment.scrollView.setScrollingEnabled(true);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls, such as EditorActionListener's, arrive with fromUser
        // false and are ignored, so the box and the bar do not keep updating each other.
        if (fromUser) {
            int defaultValue = BaseFormFragment.DEFAULT_VALUE2;
            int max = this.$maxValue;
            int min = this.$minValue;
            // Map the seek bar position [0, max] onto the value range [min, max]
            int value = BaseFormFragment.clamp((int) ((max - min) * ((double) progress / max)) + min, min, max);
            EditText editText = this.$textEditText;
            BaseFormFragment.setTextAndCursor(String.valueOf(value), editText);
            this.$valueField.setValue(String.valueOf(value));
        }
    }
}
