package rows

import adapter.BindingViewHolder
import adapter.ItemTypeResolver
import adapter.ViewHolderFactory
import android.view.View
import android.widget.TextView
import app.search.SearchResultViewHolder
import com.valbemex.client.R
import feed.search.SearchResultData
import items.SectionHeader

/**
 * The rows of the member search results: a section header (its title) and a found member with
 * its follow button. The row's layout is its item type.
 */
class MemberRowDelegate : ViewHolderFactory, ItemTypeResolver<Any?> {

    override fun getItemType(item: Any?): Int = when (item) {
        is SectionHeader -> R.layout.osiris_search_section_header
        is SearchResultData -> R.layout.osiris_search_member_row
        else -> throw IllegalStateException("$item is not a member search row")
    }

    override fun createViewHolder(view: View, i: Int): BindingViewHolder<*> = when (i) {
        R.layout.osiris_search_section_header -> SectionHeaderViewHolder(view as TextView)
        R.layout.osiris_search_member_row -> SearchResultViewHolder(view)
        else -> throw IllegalStateException("This $i is not supported in ${MemberRowDelegate::class.java}")
    }

    /** Shows a section header's title. */
    class SectionHeaderViewHolder(private val titleView: TextView) : BindingViewHolder<SectionHeader>(titleView) {
        override fun bind(item: SectionHeader) {
            titleView.text = item.title
        }
    }
}
