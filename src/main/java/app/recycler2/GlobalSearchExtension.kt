@file:JvmName("GlobalSearchExtensions")

package app.recycler2

import adapter.Diffable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProfilePageBinding as SheetBindingC
import app.ui.binding.SearchResultsPageBinding as SheetBindingD
import app.ui.binding.CelebrationPageBinding as SheetBindingE
import com.valbemex.client.R
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.launch
import newsfeed.state.NewsfeedUiEvent
import app.osiris.OsirisUiUtils
import app.osiris.addRecyclerDivider
import reactions.ReactionsSection
import androidx.viewbinding.ViewBinding

/**
 * Observes and responds to UI events from a ReactionsViewModel.
 * This function is typically called from a Fragment and navigates to the ProfileFragment
 * when an ReactedMember event is received from the ViewModel.
 *
 * @param reactionsViewModel The ViewModel that manages UI events related to reactions.
 */
fun Fragment.observeReactions(reactionsViewModel: ReactionsViewModel) {
    // Tied to the view lifecycle, so observation stops when the view is destroyed;
    // viewLifecycleOwner throws if this runs before the fragment has a view.
    reactionsViewModel.reactionState.asLiveData().observe(viewLifecycleOwner) { uiEvent ->
        when (uiEvent) {
            is NewsfeedUiEvent.ReactedMember -> {
                findNavController().navigate(
                    R.id.action_global_profileFragment,
                    bundleOf(
                        "osirisMember" to uiEvent.member,
                    )
                )
            }
            else -> Unit
        }
        // Every event, handled or not, is answered by setting Dismissed, so a member event leads
        // to one navigation rather than another when observation resumes and the latest value is
        // delivered again.
        reactionsViewModel.mutableReactionState.value = NewsfeedUiEvent.Dismissed.INSTANCE
    }
}

/**
 * Updates the UI components to display the appropriate state (loading, error, or content)
 * based on the current load state of the paging adapter.
 *
 * @param loadState The current load state from the paging adapter.
 */
fun ViewBinding.applyLoadState(loadState: CombinedLoadStates, position: Int, tabData: UiConstants) {
    val refreshState: LoadState = loadState.refresh
    // The no-result screen depends on position as well: refresh NotLoading with position 0 shows
    // it and hides title and content, while the same state with position 3 hides it and shows
    // them.
    val isRefreshing = refreshState is LoadState.NotLoading && position == 0
    // Append loading drives only the bottom indicator for further pages; the middle indicator
    // follows the source refresh load.
    val isSearching = loadState.append is LoadState.Loading

    // Each tab casts the receiver to its own binding type, so a ViewBinding that does not match
    // tabData throws ClassCastException.
    when (tabData) {
        UiConstants.PEOPLE -> {
            (this as SheetBindingC).run {
                state.noResultLayout.notFoundScreen.isVisible =
                    isRefreshing
                state.noResultLayout.captionMessage.isGone = true
                (state.searchViewProgressIndicatorMiddle as CircularProgressIndicator).apply {
                    isVisible = loadState.source.refresh is LoadState.Loading
                    setIndicatorColor(OsirisUiUtils.getAppBarColor())
                }
                // Title and content stay hidden while the source refresh is Loading or Error, so
                // only one of indicator, error screen, no-result screen or content is meant to
                // show.
                pageTitle.isVisible = !isRefreshing &&
                    loadState.source.refresh is LoadState.NotLoading
                pageContentContainer.isVisible = !isRefreshing &&
                    loadState.source.refresh is LoadState.NotLoading
                state.errorLayout.errorScreen.isVisible =
                    loadState.source.refresh is LoadState.Error
                searchViewProgressIndicator.run {
                    isVisible = isSearching
                    setIndicatorColor(OsirisUiUtils.getAppBarColor())
                }
            }
        }
        UiConstants.SOCIETIES ->
            (this as SheetBindingD).run {
                state.noResultLayout.notFoundScreen.isVisible =
                    isRefreshing
                state.noResultLayout.captionMessage.isGone = true
                (state.searchViewProgressIndicatorMiddle as CircularProgressIndicator).apply {
                    isVisible = loadState.source.refresh is LoadState.Loading
                    setIndicatorColor(OsirisUiUtils.getAppBarColor())
                }
                pageTitle.isVisible = !isRefreshing &&
                    loadState.source.refresh is LoadState.NotLoading
                pageContentContainer.isVisible = !isRefreshing &&
                    loadState.source.refresh is LoadState.NotLoading
                state.errorLayout.errorScreen.isVisible =
                    loadState.source.refresh is LoadState.Error
                searchViewProgressIndicator.run {
                    isVisible = isSearching
                    setIndicatorColor(OsirisUiUtils.getAppBarColor())
                }
            }
        UiConstants.EVENTS ->
            (this as SheetBindingE).run {
                state.noResultLayout.notFoundScreen.isVisible =
                    isRefreshing
                state.noResultLayout.captionMessage.isGone = true
                (state.searchViewProgressIndicatorMiddle as CircularProgressIndicator).apply {
                    isVisible = loadState.source.refresh is LoadState.Loading
                    setIndicatorColor(OsirisUiUtils.getAppBarColor())
                }
                pageTitle.isVisible = !isRefreshing &&
                    loadState.source.refresh is LoadState.NotLoading
                pageContentContainer.isVisible = !isRefreshing &&
                    loadState.source.refresh is LoadState.NotLoading
                state.errorLayout.errorScreen.isVisible =
                    loadState.source.refresh is LoadState.Error
                searchViewProgressIndicator.run {
                    isVisible = isSearching
                    setIndicatorColor(OsirisUiUtils.getAppBarColor())
                }
            }
    }
}

/**
 * Sets the content of a Compose view to include a reactions section.
 * This extension function is applied to a ComposeView and sets the content to the ReactionsSection composable,
 * which is associated with the provided ReactionsViewModel.
 *
 * @param reactionsViewModel The ViewModel for reactions, which manages reactions-related data and logic.
 */
fun ComposeView.setReactionsContent(reactionsViewModel: ReactionsViewModel) {
    setContent {
        ReactionsSection(reactionsViewModel, Modifier)
    }
}

/**
 * Sets up the `RecyclerView` to display search results and configures its adapter,
 * divider and scroll listener. This function also listens for lifecycle changes
 * to start collecting scroll positions when the fragment's view is active.
 *
 * @param recycler The `RecyclerView` instance used to display the search results.
 * @param adapter The `PagingDataAdapter` instance that loads paginated data into the list.
 * @param fragment The hosting `Fragment`, used to access lifecycle and search fragment context.
 *
 */
fun updatePageContainerWith(
    recycler: RecyclerView,
    adapter: PagingDataAdapter<Diffable, *>,
    fragment: Fragment,
) {
    // This adds a scroll listener and a new collector every time, so it is meant to be called once
    // per view.
    recycler.adapter = adapter
    recycler.addRecyclerDivider(R.drawable.recycler_transparent_divider)
    /**
     * Save the first visible position in the search fragment while scrolling.
     */
    recycler.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                // A layout manager that is not linear yields null, stored as 0; an empty list
                // gives RecyclerView.NO_POSITION (-1).
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                // Only GlobalSearchFragment keeps the position; other fragments get the adapter
                // and divider without position tracking.
                if (fragment is GlobalSearchFragment) {
                    fragment.pageScrollPosition =
                        firstVisibleItemPosition ?: 0
                }
            }
        },
    )
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Collection starts each time the view reaches STARTED and is cancelled when it drops
        // below, with a fresh SearchPageCollector per start.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SearchPageCollector(
                fragment,
                recycler,
            ).collect()
        }
    }
}
