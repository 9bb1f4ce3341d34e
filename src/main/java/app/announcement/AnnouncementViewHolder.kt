package app.announcement

import adapter.BindingViewHolder
import android.view.View
import com.valbemex.client.osiris.announcements.dto.Announcement
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementListItemCell

/**
 * A row of the announcement list: the announcement's cell, whose taps (the card, its call to
 * action, its arrow) reach the adapter's click handler with the tapped view.
 */
class AnnouncementViewHolder(view: View) : BindingViewHolder<Announcement>(view) {
    private val cell = view as OsirisAnnouncementListItemCell

    override fun bind(item: Announcement) {
        cell.onItemClickEvent = { tapped, announcement -> clickHandler?.invoke(tapped, announcement) }
        cell.bind(item)
    }
}
