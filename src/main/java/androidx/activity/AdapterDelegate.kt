package androidx.activity

import adapter.ItemTypeResolver
import app.notifications2.NotificationInboxMessage
import com.valbemex.client.R
import newsfeed.reactions.FooterData

/**
 * Row types of the platform notification list: a notification's cell, the end-of-list footer,
 * and the empty title for anything else (MiscHelpers makes the holders).
 */
open class AdapterDelegate : ItemTypeResolver<Any?> {
    override fun getItemType(item: Any?): Int = when (item) {
        is NotificationInboxMessage -> R.layout.platform_notification_cell
        is FooterData -> R.layout.footer_cell
        else -> R.layout.empty_view_title
    }
}
