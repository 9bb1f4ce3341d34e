/*
 * Maps the number typed into a box through the field's regionedToValue table, stores the mapped
 * number on the value-list field and notifies the fragment. A number with no entry in the table is
 * ignored and triggers no notification.
 */
package app.activity.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.valbemex.client.activity.BaseFormFragment;

import app.form.field.ValueListField;

public final class TextChangeListener implements TextWatcher {
    public final BaseFormFragment fragment;
    public final ValueListField settingField;

    public TextChangeListener(BaseFormFragment fragment, ValueListField settingField) {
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
        // An empty box leaves both the field and the fragment untouched.
        if (s.length() > 0) {
            int intValue = Integer.valueOf(s.toString()).intValue();
            ValueListField valueListField = this.settingField;
            // Example: if the table maps 5 to 2, typing 5 stores "2"; typing 7 with no entry
            // returns early and keeps the previous value.
            Integer mappedValue = (Integer) valueListField.regionedToValue.get(Integer.valueOf(intValue));
            if (mappedValue == null) {
                return;
            }
            valueListField.setValue(String.valueOf(mappedValue.intValue()));
            int defaultValue = BaseFormFragment.DEFAULT_VALUE2;
            this.fragment.notifyChanged();
        }
    }
}
