/*
 * Applies a spinner choice to a form field. keys and values are parallel lists indexed by spinner
 * position. The key becomes the field's trimmed fallback value and the value becomes its stored
 * value. After a choice the spinner gets the select-box background, and the fragment is told the
 * form changed.
 */
package app.activity.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFormFragment;

import androidx.core.content.ContextCompat;
import app.form.field.FormField;

import java.util.ArrayList;
import java.util.List;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final BaseFormFragment fragment;
    public final List keys;
    public final FormField settingField;
    public final Spinner spinner;
    public final List values;

    public SpinnerItemListener(BaseFormFragment fragment, FormField settingField, List keys, List values, Spinner spinner) {
        this.fragment = fragment;
        this.settingField = settingField;
        this.keys = keys;
        this.values = values;
        this.spinner = spinner;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FormField formField = this.settingField;
        // Fields without options skip both the update and the background change, but the fragment
        // is still notified below.
        if (formField.hasOptions()) {
            // Both lists must hold at least position + 1 entries, or get throws
            // IndexOutOfBoundsException.
            String key = (String) this.keys.get(position);
            // A null or empty key clears fallbackValue; a key such as " A " is stored as "A".
            if (TextUtils.isEmpty(key)) {
                formField.fallbackValue = null;
            } else {
                formField.fallbackValue = key.trim();
            }
            formField.setValue((String) this.values.get(position));
            // The context is null while the fragment is detached, and the background is then left
            // as it is.
            if (this.fragment.getContext() != null) {
                Context context = this.fragment.getContext();
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.select_box_spinner_bg);
                Spinner spinner = this.spinner;
                spinner.setBackground(drawable);
            }
        }
        int defaultValue = BaseFormFragment.DEFAULT_VALUE2;
        this.fragment.notifyChanged();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
