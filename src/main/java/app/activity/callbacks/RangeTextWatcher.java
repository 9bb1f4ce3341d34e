/*
 * Validates a number box after each edit. It strips non-digits, resets values too large for an int
 * to the minimum, and otherwise stores the number, clamped into [min, max], on the rating field.
 * The fragment is notified after every edit, including when the box is empty.
 */
package app.activity.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;

import com.valbemex.client.activity.BaseFormFragment;

import app.form.field.RatingField;

public final class RangeTextWatcher implements TextWatcher {
    public final EditText $editText;
    public final BaseFormFragment $fragment;
    public final int $maxValue;
    public final int $minValue;
    public final RatingField $settingField;

    public RangeTextWatcher(int minValue, int maxValue, EditText editText, BaseFormFragment fragment, RatingField settingField) {
        this.$fragment = fragment;
        this.$editText = editText;
        this.$minValue = minValue;
        this.$maxValue = maxValue;
        this.$settingField = settingField;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int defaultValue = BaseFormFragment.DEFAULT_VALUE2;
        BaseFormFragment baseFormFragment = this.$fragment;
        if (editable.length() > 0) {
            // setText fires this watcher again with the cleaned text, which the other branches
            // then handle; the outer call still notifies afterwards.
            if (!TextUtils.isDigitsOnly(editable)) {
                // Strip every non-digit character
                this.$editText.setText(editable.toString().replaceAll("\\D", ""));
            } else if (new BigInteger(editable.toString()).compareTo(BigInteger.valueOf(2147483647L)) > 0) {
                String valueOf = String.valueOf(this.$minValue);
                BaseFormFragment.setTextAndCursor(valueOf, this.$editText);
            } else {
                // Only the stored value is clamped; the box keeps what was typed. With min 1 and
                // max 10, typing 25 leaves "25" shown and stores "10".
                this.$settingField.setValue(String.valueOf(BaseFormFragment.clamp(Integer.valueOf(editable.toString()).intValue(), this.$minValue, this.$maxValue)));
            }
        }
        baseFormFragment.notifyChanged();
    }
}
