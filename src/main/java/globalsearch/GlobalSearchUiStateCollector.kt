/*
 * Renders the global search screen from the view model's UI state flow, one emission at a time.
 * Each state is drawn by its screen state: quick filters, suggestions or search results.
 * Collecting suspends while the flow emits, so the calling coroutine's scope decides when
 * rendering stops. The search path resets the results area, then applies the results sub-state and
 * redraws the selected filter chips. If the view had been destroyed, it also restores page and
 * scroll positions once layout is done. The chip helpers clear their container before adding
 * chips, so repeated states rebuild the rows rather than adding to them.
 */
package globalsearch

import android.view.View
import androidx.core.view.doOnLayout
import app.osiris.hide
import app.uistate.GlobalSearchScreenUiState
import app.uistate.UiState
import app.newsfeed5.SearchUiState
import app.newsfeed5.ViewDestroyedState
import com.valbemex.client.R
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchChip
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment
import kotlinx.coroutines.flow.update

suspend fun GlobalSearchFragment.collectFromUiStateFlow() {

    // Each emission is drawn in full and is not compared with the previous state, so each branch
    // must set every view it relies on.
    viewModel.uiStateFlow.collect { uiState ->

        when (uiState.screenUiState.screenState) {
            // The filter and suggestion states both keep the search view open and the keyboard
            // hidden. Only the content they fill in differs.
            SearchUiState.QUICK_FILTERS_STATE -> {
                binding?.searchView?.show()
                binding?.hideSoftKeyboard()
                populateQuickSearchFilters(uiState)
            }
            SearchUiState.SUGGESTIONS_STATE -> {
                binding?.searchView?.show()
                binding?.hideSoftKeyboard()
                populateSearchSuggestions(uiState)
            }
            // The search view and the results spinner are hidden first, and then the sub-state
            // shows only what it needs.
            SearchUiState.SEARCH_STATE -> {
                binding?.searchView?.hide()
                binding?.resultsStateView?.hide()

                // Reset the results area before applying the results state.
                binding?.apply {
                    resultsContainer.hide()
                    noResultLayout.notFoundScreen.hide()
                    tabLayout.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    dividerBelowSearchBar.visibility = View.VISIBLE
                }

                // Show results page.
                val searchResultsUiState = uiState.searchResultsUiState
                // SEARCHING only shows the spinner. Sub-states not listed fall to else and leave
                // the layout as it was reset above.
                when (searchResultsUiState.uiState) {
                    UiState.SEARCHING -> binding?.resultsStateView?.show()
                    UiState.LOADED -> {
                        binding?.resultsContainer?.visibility = View.VISIBLE

                        binding?.searchBar?.apply {
                            val cancelIcon = menu.findItem(R.id.cancelSearch)
                            val searchIcon = menu.findItem(R.id.search)

                            val input = searchResultsUiState.keyword

                            // A non-empty keyword goes into the bar with the cancel icon shown. An
                            // empty keyword clears the text and shows the search icon. Either way
                            // exactly one of the two icons is visible.
                            if (input.isNotEmpty()) {
                                setText(input)
                                cancelIcon.isVisible = true
                                searchIcon.isVisible = false
                            } else {
                                textView.setText("")
                                cancelIcon.isVisible = false
                                searchIcon.isVisible = true
                            }
                        }

                        // The pages come in a fixed order: profiles, recognitions, celebrations.
                        // The restored pagePosition below is an index into this order.
                        pagerAdapter?.submitList(
                            listOf(
                                searchResultsUiState.profileResults,
                                searchResultsUiState.recognitionResults,
                                searchResultsUiState.celebrationResults
                            )
                        )
                    }
                    // Failure and no result share one screen: the not-found layout is shown, and
                    // the tabs and both dividers are hidden.
                    UiState.API_FAILURE, UiState.NO_RESULT -> {
                        binding?.noResultLayout?.notFoundScreen?.visibility = View.VISIBLE
                        binding?.tabLayout?.hide()
                        binding?.dividerBelowSearchBar?.hide()
                        binding?.divider?.hide()
                    }
                    else -> Unit
                }

                // This runs for every results sub-state. It sets dividerBelowSearchBar again from
                // whether any filters are selected, which overrides the visibility chosen above.
                populateSelectedQuickFilters(uiState)

                val viewDestroyedState = uiState.screenUiState.viewDestroyedState

                // Restore the saved page and scroll positions.
                if (viewDestroyedState != ViewDestroyedState.DEFAULT) {

                    binding?.apply {

                        // Waits for layout before selecting the page, e.g. pagePosition 1 selects
                        // the recognitions tab and page. getTabAt returns null for an index out of
                        // range, and then no tab is selected.
                        resultsContainer.doOnLayout {
                            tabLayout.getTabAt(viewDestroyedState.pagePosition)?.select()
                            resultsContainer.currentItem = viewDestroyedState.pagePosition
                        }

                        // tabIndex is a mutable state flow, and its value is replaced with the
                        // saved page scroll position.
                        tabIndex.update { viewDestroyedState.pageScrollPosition }

                        // The horizontal scroll is set after layout, once the chips just added
                        // have width to scroll through.
                        selectedQuickFiltersScroller.doOnLayout {
                            selectedQuickFiltersScroller.scrollX = viewDestroyedState.selectedFilterScrollPosition
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}

/**
 * Rebuilds the row of selected filter chips from the state. The container is emptied first, then
 * one closable chip per selected filter is inflated and added in list order.
 */
private fun GlobalSearchFragment.populateSelectedQuickFilters(uiState: GlobalSearchScreenUiState) {
    binding?.apply {

        selectedQuickFiltersContainer.removeAllViews()

        val selectedQuickSearchFilters = uiState.selectedSearchFiltersUiState

        // Toggle visibility of the divider below the search bar and the scroller used to show
        // selected quick search filters.
        if (selectedQuickSearchFilters.quickSearchFilters.isEmpty()) {
            // With no filters selected, both the scroller and the divider below the search bar are
            // hidden.
            selectedQuickFiltersScroller.visibility = View.GONE
            dividerBelowSearchBar.visibility = View.GONE
        } else {
            selectedQuickFiltersScroller.visibility = View.VISIBLE
            dividerBelowSearchBar.visibility = View.VISIBLE

            // Add UI for all selected quick search filters to the container.
            selectedQuickSearchFilters.quickSearchFilters.forEach { quickFilter ->

                val chip = layoutInflater.inflate(
                    R.layout.global_search_selected_quick_filter_item,
                    selectedQuickFiltersContainer,
                    false
                ) as GlobalSearchChip
                // Each chip keeps its own filter in data, because one close listener is shared by
                // all the chips.
                chip.data = quickFilter
                chip.text = quickFilter.filterName
                chip.setOnCloseIconClickListener(selectedQuickFilterCloseListener)

                selectedQuickFiltersContainer.addView(chip)
            }
        }
    }
}

/**
 * Renders the suggestions sub-state. In LOADED the adapter gets a new list made by toList, so
 * later changes to the state's collection do not reach the adapter's list.
 */
private fun GlobalSearchFragment.populateSearchSuggestions(uiState: GlobalSearchScreenUiState) {

    val searchSuggestionsUiState = uiState.searchSuggestionsUiState
    when (searchSuggestionsUiState.uiState) {
        UiState.SEARCHING -> binding?.suggestionsStateView?.show()
        UiState.LOADED -> {
            binding?.apply {
                suggestionsContainer.visibility = View.VISIBLE

                suggestionsAdapter?.submitList(searchSuggestionsUiState.searchSuggestions.toList())
            }
        }
        UiState.API_FAILURE -> binding?.errorMessageBinding?.outerLayout?.visibility = View.VISIBLE
        UiState.NO_RESULT -> binding?.suggestionsNoResultLayout?.notFoundScreen?.visibility = View.VISIBLE
        else -> Unit
    }
}

/**
 * Renders the quick filter sub-state. In LOADED the container is cleared, every chip is inflated
 * first, and then they are added in order. The container is passed to inflate with attach set to
 * false, so it only supplies layout params.
 */
private fun GlobalSearchFragment.populateQuickSearchFilters(uiState: GlobalSearchScreenUiState) {
    val quickFiltersUiState = uiState.quickSearchFiltersUiState
    when (quickFiltersUiState.uiState) {
        UiState.LOADED -> {
            binding?.quickFiltersScroller?.visibility = View.VISIBLE

            binding?.quickFiltersContainer?.apply {
                removeAllViews()

                val chips = quickFiltersUiState.quickSearchFilters.map { quickFilter ->
                    val chip = layoutInflater.inflate(
                        R.layout.global_search_quick_filter_item,
                        binding?.quickFiltersContainer,
                        false
                    ) as GlobalSearchChip
                    chip.data = quickFilter
                    chip.text = quickFilter.filterName
                    chip.setOnClickListener(quickFilterClickListener)

                    chip
                }

                for (chip in chips) {
                    addView(chip)
                }
            }
        }
        // Loading, failure and no result reuse the spinner, the error layout and the not-found
        // screen from the suggestion views.
        UiState.SEARCHING -> binding?.suggestionsStateView?.show()
        UiState.API_FAILURE -> binding?.errorMessageBinding?.outerLayout?.visibility = View.VISIBLE
        UiState.NO_RESULT -> binding?.suggestionsNoResultLayout?.notFoundScreen?.visibility = View.VISIBLE
        else -> Unit
    }
}
