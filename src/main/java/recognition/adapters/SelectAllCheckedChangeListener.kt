package recognition.adapters

import android.widget.CompoundButton

/**
 * The user search row's select-all box: each change goes to the adapter's onToggleAllChanged,
 * which the user list screen sets.
 */
class SelectAllCheckedChangeListener(private val adapter: UserSearchAdapter) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.onToggleAllChanged(isChecked)
    }
}
