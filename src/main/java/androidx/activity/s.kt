package androidx.activity

import adapter.ItemTypeResolver
import com.valbemex.client.R
import messages.InboxMessage
import models.OptionItem
import newsfeed.reactions.FooterData

/**
 * Row types of the inbox lists (NotificationListBaseFragment) and their options dialog: a
 * message's cell, the end-of-list footer, an option; anything else the empty title (q_2 makes
 * the holders).
 */
open class s : ItemTypeResolver<Any?> {
    override fun getItemType(item: Any?): Int = when (item) {
        is InboxMessage -> R.layout.notification_list_cell
        is FooterData -> R.layout.footer_cell
        is OptionItem -> R.layout.notification_option_cell
        else -> R.layout.empty_view_title
    }
}
