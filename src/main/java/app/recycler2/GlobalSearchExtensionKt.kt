package app.recycler2

import adapter.Diffable
import androidx.fragment.app.Fragment
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The global search page helpers of GlobalSearchExtension.kt under the name and the forms their
 * callers use, Java and Kotlin alike: the page is given by its number (1 people, 2 recognitions,
 * 3 celebrations).
 */
object GlobalSearchExtensionKt {
    @JvmStatic
    fun applyLoadState(binding: ViewBinding, loadState: CombinedLoadStates, itemCount: Int, page: Int) =
        binding.applyLoadState(loadState, itemCount, UiConstants.ofPage(page))

    @JvmStatic
    fun setupSearchResults(recycler: RecyclerView, adapter: PagingDataAdapter<Diffable, *>, fragment: Fragment) =
        updatePageContainerWith(recycler, adapter, fragment)
}
