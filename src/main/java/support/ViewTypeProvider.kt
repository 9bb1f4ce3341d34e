package support

import adapter.ItemTypeResolver
import com.valbemex.client.R
import com.valbemex.client.osiris.announcements.dto.Announcement
import newsfeed.reactions.FooterData

/**
 * The row layout of an item of the announcement list: an announcement, the footer that follows
 * the last page, or the empty title for anything else.
 */
class ViewTypeProvider : ItemTypeResolver<Any?> {
    override fun getItemType(item: Any?): Int = when (item) {
        is Announcement -> R.layout.osiris_announcement_list_item_cell
        is FooterData -> R.layout.footer_cell
        else -> R.layout.empty_view_title
    }
}
