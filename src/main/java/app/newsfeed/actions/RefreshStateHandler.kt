/*
 * Maps a feed refresh result onto the swipe-refresh spinner, the loading view and the list.
 * Loading shows the spinner unless paging is already loading. Success replaces the items and
 * submits them to the adapter, and Failure shows a network error snackbar. Both Success and
 * Failure clear `pageListener.loading`.
 */
package app.newsfeed.actions

import android.view.View
import app.core.Failure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment

/**
 * Handler for refresh state
 */
internal class RefreshStateHandler(
    private val fragment: NewsfeedBaseFragment
) : (Outcome<List<Any>>) -> Unit {
    override fun invoke(p1: Outcome<List<Any>>) {
        when (p1) {
            is Loading -> {
                // The spinner shows only when `pageListener.loading` is false, so a page load does
                // not also show the pull-to-refresh spinner.
                fragment.binding?.swipeRefresh?.isRefreshing =
                    !fragment.pageListener.loading
            }
            is Success -> {
                fragment.binding?.swipeRefresh?.isRefreshing =
                    false
                fragment.binding?.loadingView?.visibility =
                    View.GONE
                // The list is held as mutable because CommentResultHandler later writes items back
                // into it by index.
                fragment.items =
                    p1.data as MutableList<Any>
                fragment.newsfeedAdapter.submitList(fragment.items)
                // The flag is cleared after the new list is submitted.
                fragment.pageListener.loading =
                    false
            }
            is Failure -> {
                fragment.binding?.swipeRefresh?.isRefreshing =
                    false
                fragment.binding?.loadingView?.visibility =
                    View.GONE
                // The network error snackbar appears only while the fragment has a view.
                fragment.view?.let {
                    OsirisUiUtils.makeSnackbar(
                        it,
                        R.string.SYSTEM_NETWORK_ERROR
                    )
                }
                fragment.pageListener.loading =
                    false
            }
        }
    }
}
