package pagination

import androidx.recyclerview.widget.RecyclerView
import app.recycler.EndlessScrollListener

/**
 * The notification lists' scroll listener: registers itself on [recyclerView] and asks [callback]
 * for the next page once the end of the list is on screen ([EndlessScrollListener]); no further
 * page is asked for until the owner clears [isLoading].
 */
class PaginationScrollListener(callback: Callback, recyclerView: RecyclerView) :
    EndlessScrollListener(EndlessScrollListener.LoadMoreListener { callback.onLoadMore(it) }, recyclerView) {

    var isLoading: Boolean
        get() = loading
        set(value) {
            loading = value
        }

    /** The list that loads the pages. */
    interface Callback {
        fun onLoadMore(recyclerView: RecyclerView)

        /** Whether rows of [viewType] are the list's load-more rows (nothing asks it yet). */
        fun isLoadMoreViewType(viewType: Int): Boolean
    }
}
