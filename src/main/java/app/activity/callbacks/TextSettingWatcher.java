/*
 * Copies the full text of an input box into a text input field after every edit, then tells the
 * form fragment that its content changed.
 */
package app.activity.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.valbemex.client.activity.BaseFormFragment;

import app.form.field.TextInputField;

public final class TextSettingWatcher implements TextWatcher {
    public final BaseFormFragment fragment;
    public final TextInputField settingField;

    public TextSettingWatcher(BaseFormFragment fragment, TextInputField settingField) {
        this.fragment = fragment;
        this.settingField = settingField;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // No trimming or empty check is done, so clearing the box stores the empty string.
        this.settingField.setValue(s.toString());
        int defaultValue = BaseFormFragment.DEFAULT_VALUE2;
        // Called after the value is set, so the fragment is notified with the field already
        // updated.
        this.fragment.notifyChanged();
    }
}
