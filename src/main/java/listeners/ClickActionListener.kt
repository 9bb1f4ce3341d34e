package listeners

import android.view.View
import com.valbemex.client.osiris.notifications.ui.NotificationListBaseFragment

/**
 * A click listener R8 merged for several buttons, told apart by [kind]; the tree builds only kind
 * 13, the notification list's mark-as-read button, whose target is the list.
 */
class ClickActionListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            13 -> (target as NotificationListBaseFragment).markSelectedMessagesAsRead()
        }
    }
}
