/*
 * Shows the filter cell of a newsfeed list once the user scrolls down past the first item, and
 * hides it again at the top. While scrolling down it also makes the filter chips visible and sets
 * the title's top margin to odstSpacing3.
 */
package app.newsfeed.actions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment

internal class FilterScrollListener(private val fragment: NewsfeedBaseFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val firstVisible: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // Needs both a downward scroll and a first visible position above 0; scrolling up in
        // mid-list leaves the cell as it is.
        if (dy > 0 && firstVisible > 0) {
            val binding = fragment.binding

            if (binding != null) {
                val filterCellBinding = binding.filterCell
                if (filterCellBinding != null) {
                    val filterCellBindings = filterCellBinding.binding
                    val filterRecyclerView =
                        filterCellBindings.filterRecyclerView
                    filterRecyclerView.visibility = View.VISIBLE
                    val titleView = filterCellBindings.titleView
                    val layoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = titleView.resources.getDimensionPixelOffset(
                        R.dimen.odstSpacing3
                    )
                    titleView.layoutParams = layoutParams
                }
            }
            fragment.binding?.filterCell?.visibility = View.VISIBLE
        } else {
            // Also covers -1, which LinearLayoutManager returns when no item is visible.
            if (firstVisible <= 0) {
                fragment.binding?.filterCell?.visibility = View.GONE
            }
        }
    }
}
