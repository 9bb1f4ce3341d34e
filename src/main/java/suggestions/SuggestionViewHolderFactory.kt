package suggestions

import adapter.BindingViewHolder
import adapter.ItemTypeResolver
import adapter.ViewHolderFactory
import android.view.View
import app.newsfeed5.GlobalSearchKeywordSuggestion
import app.newsfeed5.GlobalSearchSuggestion
import com.valbemex.client.R
import myteam.ui.SearchKeywordViewHolder
import search2.GlobalSearchViewHolder

/**
 * The rows of the global search suggestions: a member or group suggestion (the description pill
 * row) and the "search for" keyword row. The row's layout is its item type.
 */
class SuggestionViewHolderFactory : ViewHolderFactory, ItemTypeResolver<Any?> {

    override fun getItemType(item: Any?): Int = when (item) {
        is GlobalSearchKeywordSuggestion -> R.layout.global_search_keyword_item
        is GlobalSearchSuggestion -> R.layout.global_search_profile_item
        else -> throw IllegalStateException("$item is not a search suggestion")
    }

    override fun createViewHolder(view: View, i: Int): BindingViewHolder<*> = when (i) {
        R.layout.global_search_keyword_item -> SearchKeywordViewHolder(view)
        R.layout.global_search_profile_item -> GlobalSearchViewHolder(view)
        else -> throw IllegalStateException("This $i is not supported in ${SuggestionViewHolderFactory::class.java}")
    }
}
