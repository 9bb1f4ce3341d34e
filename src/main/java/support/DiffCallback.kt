package support

import adapter.BindingViewHolder
import adapter.ViewHolderFactory
import android.view.View
import app.activity.callbacks.NoItemsViewHolder
import app.announcement.AnnouncementViewHolder
import app.footer.FooterViewHolder
import com.valbemex.client.R

/**
 * Makes the rows of the announcement list, by the layout ViewTypeProvider picked: an
 * announcement, the end-of-list footer, and an empty row for anything else (the factory R8 merged
 * into SharedHelpers, which stays out).
 */
class DiffCallback : ViewHolderFactory {
    override fun createViewHolder(view: View, viewType: Int): BindingViewHolder<*> = when (viewType) {
        R.layout.footer_cell -> FooterViewHolder(view)
        R.layout.osiris_announcement_list_item_cell -> AnnouncementViewHolder(view)
        else -> NoItemsViewHolder(view)
    }
}
