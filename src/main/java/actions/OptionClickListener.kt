package actions

import android.view.View
import com.valbemex.client.osiris.notifications.ui.NotificationListBaseFragment
import models.OptionItem

/** A tap on an entry of a notification list's options dialog: the list takes the option. */
class OptionClickListener(private val fragment: NotificationListBaseFragment) : (View, Any) -> Unit {
    override fun invoke(view: View, item: Any) {
        if (item is OptionItem) {
            fragment.onOptionSelected(item)
        }
    }
}
