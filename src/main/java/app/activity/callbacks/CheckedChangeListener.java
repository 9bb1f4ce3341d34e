/*
 * Writes a switch's checked state into a form option as the string "True" or "False", then tells
 * the owning form fragment that its content changed.
 */
package app.activity.callbacks;

import android.widget.CompoundButton;

import com.valbemex.client.activity.BaseFormFragment;

import app.form.field.FormOption;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseFormFragment fragment;
    public final FormOption settingField;

    public CheckedChangeListener(BaseFormFragment fragment, FormOption settingField) {
        this.fragment = fragment;
        this.settingField = settingField;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int defaultValue = BaseFormFragment.DEFAULT_VALUE2;
        BaseFormFragment baseFormFragment = this.fragment;
        String value = isChecked ? "True" : "False";
        // The option stores text, not a boolean, so readers must compare against these exact
        // spellings.
        this.settingField.setValue(value);
        // Runs after setValue, so the fragment already sees the new value when notified.
        baseFormFragment.notifyChanged();
    }
}
