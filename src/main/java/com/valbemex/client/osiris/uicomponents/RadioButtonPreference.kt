package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.valbemex.client.R

/**
 * A preference that looks like a radio button
 */
class RadioButtonPreference : CheckBoxPreference {
    //region constructor
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Uses a radio button widget in place of the checkbox. The layout must contain
        // preferenceTileRadioButton.
        widgetLayoutResource = R.layout.preference_widget_radiobutton
    }
    //endregion
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Rows are rebound, so the radio state is refreshed from isChecked on every bind.
        val rb = holder.itemView.findViewById<AppCompatRadioButton>(R.id.preferenceTileRadioButton)
        rb.isChecked = isChecked
    }

    /**
     * A click can only check this preference; it never unchecks it, as with a radio button.
     */
    override fun onClick() {
        // Check this preference if it's not already checked.
        if (!isChecked) {
            super.onClick()
        }
    }
}
