/*
 * Stores a switch's state on a form option as "True" or "False", shows or hides a dependent view
 * to match, and notifies the form fragment.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.CompoundButton;

import com.valbemex.client.activity.BaseFormFragment;

import app.form.field.FormOption;

public final class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseFormFragment fragment;
    public final FormOption settingField;
    public final View targetView;

    public ToggleVisibilityListener(BaseFormFragment fragment, FormOption settingField, View targetView) {
        this.fragment = fragment;
        this.settingField = settingField;
        this.targetView = targetView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.settingField.setValue(isChecked ? "True" : "False");
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking also removes the view from layout
        // instead of leaving a blank gap.
        int visibility = isChecked ? 0 : 8;
        this.targetView.setVisibility(visibility);
        int defaultValue = BaseFormFragment.DEFAULT_VALUE2;
        this.fragment.notifyChanged();
    }
}
