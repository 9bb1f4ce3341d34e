/*
 * Runs a search screen's state: on start it loads the quick filters, keeps the filters the user
 * picks in pick order, and on request runs three paged searches (profiles, recognitions,
 * celebrations) with the same filters and keyword. Five MutableStateFlows are combined into one
 * SearchUiState flow for the screen, and the latest combined value is also kept in uiState. Each
 * search cancels the one before, marks the results LOADING, then fills each tab's total from a
 * data-source callback and each tab's list from its collected PagingData. Liking an event changes
 * the recognition list at once and puts it back if the request fails.
 */
package com.valbemex.client.osiris.globalsearch.viewmodel

import adapter.Diffable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.valbemex.client.graphql.type.GlobalSearchGroupFilterInput
import com.valbemex.client.graphql.type.GlobalSearchHierarchyFilterInput
import com.valbemex.client.graphql.type.GlobalSearchInput
import com.valbemex.client.graphql.type.GlobalSearchMemberFilterInput
import com.valbemex.client.graphql.type.GlobalSearchResultType
import com.valbemex.client.graphql.type.GlobalSearchTab
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale.LocaleManager
import app.core.Success
import app.newsfeed2.LikeEventSpecification
import app.newsfeed2.NewsfeedRepository
import app.search.api.GlobalSearchRepository
import app.search.api.GlobalSearchResultsDataSource
import app.newsfeed5.LikeApiResult
import app.newsfeed5.QuickSearchFilter
import app.newsfeed5.QuickSearchFiltersUiState
import app.newsfeed5.ScreenUiState
import app.newsfeed5.SearchResultsCelebration
import app.newsfeed5.SearchResultsProfile
import app.newsfeed5.SearchResultsUiState
import searchui.SearchScreenState
import app.newsfeed5.SearchSuggestionsUiState
import app.newsfeed5.SearchUiState
import app.newsfeed5.TotalCount
import app.newsfeed5.ViewDestroyedState

class GlobalSearchViewModel(
    val repository: GlobalSearchRepository,
    private val newsfeedRepository: NewsfeedRepository,
) : ViewModel() {
    // Quick Search Filters
    @JvmField val quickSearchFiltersState = MutableStateFlow(QuickSearchFiltersUiState())

    // Suggestions
    @JvmField val searchSuggestionsState = MutableStateFlow(SearchSuggestionsUiState())

    // Selected Search Filters
    @JvmField val selectedSearchFiltersState = MutableStateFlow(QuickSearchFiltersUiState())

    // Final Search Results
    @JvmField val searchResultsState = MutableStateFlow(SearchResultsUiState())

    // Screen States
    @JvmField val screenState = MutableStateFlow(ScreenUiState.INITIAL)

    // Filter Tabs
    @JvmField val filterTabState = MutableStateFlow(LikeApiResult())

    /**
     * A LinkedHashSet keeps the order filters were picked and ignores a filter equal to one
     * already held.
     */
    @JvmField val selectedResults = LinkedHashSet<QuickSearchFilter>()

    /**
     * Read when a search starts, and again by the result collectors each time they get a page, so
     * the keyword shown follows the query's value at that moment.
     */
    @JvmField var searchQuery: String = ""
    /**
     * Overwritten with every combined value; its value at construction also seeds stateIn below.
     */
    var uiState = SearchUiState.DEFAULT

    /**
     * The running search; each new search cancels it, which also cancels its async and collector
     * children.
     */
    private var searchJob: Job? = null

    /**
     * Each MutableStateFlow always has a value, so a new subscriber gets a combined SearchUiState
     * at once. WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last
     * subscriber leaves.
     */
    val uiStateFlow = combine(
        screenState,
        quickSearchFiltersState,
        searchSuggestionsState,
        selectedSearchFiltersState,
        searchResultsState,
    ) { screenState: ScreenUiState,
        quickSearchFilterUiState: QuickSearchFiltersUiState,
        searchSuggestionsUiState: SearchSuggestionsUiState,
        selectedSearchFiltersUiState: QuickSearchFiltersUiState,
        searchResultUiState: SearchResultsUiState,
        ->
        SearchUiState(
            screenUiState = screenState,
            quickSearchFiltersUiState = quickSearchFilterUiState,
            searchSuggestionsUiState = searchSuggestionsUiState,
            selectedSearchFiltersUiState = selectedSearchFiltersUiState,
            searchResultsUiState = searchResultUiState,
        ).also {
            // A side effect that runs only while uiStateFlow is collected, so uiState can lag the
            // five flows when nothing collects.
            uiState = it
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        uiState,
    )

    init {
        // The combine lambda has not run yet during init, so uiState here still holds
        // SearchUiState.DEFAULT.
        if (uiState.screenUiState.screenState != SearchUiState.SEARCH_STATE) {
            screenState.update {
                it.copy(
                    screenState = SearchUiState.QUICK_FILTERS_STATE,
                )
            }
            // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
            viewModelScope.launch {
                loadInitialState()
            }
        }
    }

    /**
     * Only records the pick; no search runs until processSelectedSearchFilters is called.
     */
    fun addSelectedResult(quickSearchFilter: QuickSearchFilter) {
        selectedResults.add(quickSearchFilter)

        selectedSearchFiltersState.update {
            QuickSearchFiltersUiState(
                uiState = SearchScreenState.COMPLETE,
                quickSearchFilters = selectedResults.toList(),
            )
        }
    }

    /**
     * The screen moves to the search state first, so it does so even when nothing is searched.
     */
    fun processSelectedSearchFilters() {
        // Update screen state to search
        screenState.update {
            it.copy(screenState = SearchUiState.SEARCH_STATE)
        }

        // Without this a slower older search could keep writing into searchResultsState after a
        // new one starts.
        searchJob?.cancel()

        // Do not process if no selected filters are selected and search query is empty
        if (selectedResults.isEmpty() && searchQuery.isEmpty()) {
            searchResultsState.value = SearchResultsUiState(
                uiState = SearchScreenState.EMPTY,
            )
            return
        }

        // Replacing the whole state drops the previous lists and totals before the new ones
        // arrive.
        searchResultsState.value = SearchResultsUiState(
            uiState = SearchScreenState.LOADING,
        )

        // This can throw for an unsupported filter type, before any state beyond LOADING or any
        // job is set up. The three inputs built next differ only in their tab.
        val (groupFilters, hierarchyGroupFilters, memberFilters) = splitSelectedResults()

        // Prepare search input
        val profileCall = buildSearchInput(
            GlobalSearchTab.PROFILES,
            groupFilters,
            hierarchyGroupFilters,
            memberFilters,
            keyword = searchQuery,
        )

        val recognitionCall = buildSearchInput(
            GlobalSearchTab.RECOGNITIONS,
            groupFilters,
            hierarchyGroupFilters,
            memberFilters,
            keyword = searchQuery,
        )

        val celebrationCall = buildSearchInput(
            GlobalSearchTab.CELEBRATIONS,
            groupFilters,
            hierarchyGroupFilters,
            memberFilters,
            keyword = searchQuery,
        )

        // The label lets the total callbacks check whether this search's job is still active.
        searchJob = viewModelScope.launch search@{
            // createSearchFlow is not suspending, so this async only builds the Pager flow and
            // completes at once.
            val profileResults = async {
                createSearchFlow(profileCall) { c ->
                    if (!this@search.isActive) return@createSearchFlow
                    // Keeps the current profile list and sets only the total; the isActive check
                    // above drops totals that arrive after this search was cancelled, since the
                    // paging flows are cached in viewModelScope and can outlive the job.
                    searchResultsState.update {
                        it.copy(
                            uiState = SearchScreenState.COMPLETE,
                            profileResults = SearchResultsProfile(it.profileResults.profiles, c.totalNumber),
                        )
                    }
                }
            }

            val recognitionResults = async {
                createSearchFlow(recognitionCall) { c ->
                    if (!this@search.isActive) return@createSearchFlow
                    searchResultsState.update {
                        it.copy(
                            uiState = SearchScreenState.COMPLETE,
                            recognitionResults = it.recognitionResults.copy(total = c.totalNumber),
                        )
                    }
                }
            }

            val celebrationResults = async {
                createSearchFlow(celebrationCall) { c ->
                    if (!this@search.isActive) return@createSearchFlow
                    searchResultsState.update {
                        it.copy(
                            uiState = SearchScreenState.COMPLETE,
                            celebrationResults = SearchResultsCelebration(it.celebrationResults.celebrations, c.totalNumber),
                        )
                    }
                }
            }

            // Each new PagingData replaces the profile list while the total from the callback is
            // kept; whichever arrives first, list or total, marks the results COMPLETE.
            launch {
                profileResults.await().collectLatest {
                    searchResultsState.update { currentState ->
                        currentState.copy(
                            uiState = SearchScreenState.COMPLETE,
                            profileResults = SearchResultsProfile(it, currentState.profileResults.total),
                            keyword = searchQuery,
                        )
                    }
                }
            }

            launch {
                recognitionResults.await().collectLatest {
                    searchResultsState.update { currentState ->
                        currentState.copy(
                            uiState = SearchScreenState.COMPLETE,
                            recognitionResults = currentState.recognitionResults.copy(
                                recognitions = it,
                            ),
                            keyword = searchQuery,
                        )
                    }
                }
            }

            launch {
                celebrationResults.await().collectLatest {
                    searchResultsState.update { currentState ->
                        currentState.copy(
                            uiState = SearchScreenState.COMPLETE,
                            celebrationResults = SearchResultsCelebration(
                                it,
                                currentState.celebrationResults.total,
                            ),
                            keyword = searchQuery,
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the quick filters offered before anything is typed, in their display order. A filter
     * config of another kind than the hierarchy filter is left out.
     */
    private suspend fun loadInitialState() {
        // LOADING is shown before the request so the screen can show progress.
        quickSearchFiltersState.value = QuickSearchFiltersUiState(uiState = SearchScreenState.LOADING)
        // Configs without a hierarchy filter are dropped, and the rest are sorted by displayOrder:
        // configs with orders 2, none, 1 give the filters in order 1, 2.
        repository.fetchQuickFilterConfigs(LocaleManager.getCurrentUserLanguageCode())
            .onSuccess { configs ->
                val filters = configs.mapNotNull { it.globalSearchHierarchyFilter }
                    .sortedBy { it.displayOrder }
                    .map { QuickSearchFilter(it.id, it.type, it.name) }
                // An empty filter list after the dropping shows EMPTY rather than COMPLETE.
                quickSearchFiltersState.value = QuickSearchFiltersUiState(
                    uiState = if (filters.isEmpty()) SearchScreenState.EMPTY else SearchScreenState.COMPLETE,
                    quickSearchFilters = filters,
                )
            }
            .onFailure {
                quickSearchFiltersState.value = QuickSearchFiltersUiState(uiState = SearchScreenState.API_FAILURE)
            }
    }

    /**
     * Replaces the whole screen state, so viewDestroyedState goes back to DEFAULT too; selections
     * and results are left alone.
     */
    fun resetScreenState() {
        screenState.value = ScreenUiState(
            SearchUiState.QUICK_FILTERS_STATE,
            ViewDestroyedState.DEFAULT,
        )
    }

    /**
     * Sorts the picks by type while keeping pick order in each list: picks GROUP g1, MEMBER m1,
     * GROUP g2 give ([g1, g2], [], [m1]). Any other type throws IllegalStateException.
     */
    fun splitSelectedResults(): Triple<List<QuickSearchFilter>, List<QuickSearchFilter>, List<QuickSearchFilter>> {
        val groupFilters = LinkedHashSet<QuickSearchFilter>()
        val hierarchyGroupFilters = LinkedHashSet<QuickSearchFilter>()
        val memberFilters = LinkedHashSet<QuickSearchFilter>()
        selectedResults.forEach {
            when (it.filterType) {
                GlobalSearchResultType.GROUP -> {
                    groupFilters.add(it)
                }
                GlobalSearchResultType.HIERARCHY_GROUP -> {
                    hierarchyGroupFilters.add(it)
                }
                GlobalSearchResultType.MEMBER -> {
                    memberFilters.add(it)
                }
                else -> throw IllegalStateException("${it.filterType} is not supported.")
            }
        }

        return Triple(groupFilters.toList(), hierarchyGroupFilters.toList(), memberFilters.toList())
    }

    /**
     * Removes a selected filter (its chip was closed), forgets the saved view positions and
     * searches again with the filters left.
     */
    fun removeSelectedResult(quickSearchFilter: QuickSearchFilter) {
        // Removing a filter that is not selected still republishes the list and searches again.
        selectedResults.remove(quickSearchFilter)
        selectedSearchFiltersState.value = QuickSearchFiltersUiState(
            uiState = SearchScreenState.COMPLETE,
            quickSearchFilters = selectedResults.toList(),
        )
        // Resetting the saved view state here makes the screen start fresh with the new results.
        screenState.update { it.copy(viewDestroyedState = ViewDestroyedState.DEFAULT) }
        // If this was the last filter and the query is empty, the results become EMPTY without a
        // request.
        processSelectedSearchFilters()
    }

    /**
     * Likes the event, or takes the like back, at once in the results; the request's result goes
     * to filterTabState (2 success, 3 failure), and on failure the event is put back as it was.
     */
    fun toggleLikeEvent(event: NewsfeedEventUiData) {
        // An unliked event with 4 likes is shown as liked with 5; a liked one with 4 goes to
        // unliked with 3.
        val isLiked = !event.likedByCurrentMember
        updateEvent(
            event.copy(
                likedByCurrentMember = isLiked,
                likeCount = event.likeCount + if (isLiked) 1 else -1,
            ),
        )
        viewModelScope.launch {
            // The request gets the event's liked flag from before the toggle.
            val outcome = newsfeedRepository.likeEvent(LikeEventSpecification(event.newsfeedId, event.likedByCurrentMember))
            if (outcome is Success<*>) {
                filterTabState.value = LikeApiResult(2)
            } else {
                // Puts back the event as it was before the toggle, undoing the change shown at
                // once.
                updateEvent(event)
                filterTabState.value = LikeApiResult(3)
            }
        }
    }

    /**
     * Only recognition items that are NewsfeedEventUiData with the same newsfeedId are replaced;
     * profiles and celebrations are untouched, and a null recognition list stays null.
     */
    fun updateEvent(event: NewsfeedEventUiData) {
        searchResultsState.update {
            // Get list of items
            val recognitionList = it.recognitionResults.recognitions
            val newList = recognitionList?.map { item ->
                if (item is NewsfeedEventUiData && item.newsfeedId == event.newsfeedId) {
                    event
                } else {
                    item
                }
            }

            it.copy(
                recognitionResults = it.recognitionResults.copy(
                    recognitions = newList,
                ),
            )
        }
    }

    companion object {
        /**
         * An empty list gives Optional.Absent so the field is left out of the input; otherwise
         * each filter becomes one input with its name, id and the GROUP type.
         */
        fun buildGroupFilters(filters: List<QuickSearchFilter>): Optional<List<GlobalSearchGroupFilterInput>> {
            return if (filters.isEmpty()) {
                Optional.Absent
            } else {
                Optional.Present(
                    filters.map {
                        GlobalSearchGroupFilterInput(
                            name = it.filterName,
                            type = GlobalSearchResultType.GROUP,
                            id = it.filterId,
                        )
                    },
                )
            }
        }

        /**
         * Same rule as buildGroupFilters, with the HIERARCHY_GROUP type.
         */
        fun buildHierarchyFilters(filters: List<QuickSearchFilter>): Optional<List<GlobalSearchHierarchyFilterInput>> {
            return if (filters.isEmpty()) {
                Optional.Absent
            } else {
                Optional.Present(
                    filters.map {
                        GlobalSearchHierarchyFilterInput(
                            name = it.filterName,
                            type = GlobalSearchResultType.HIERARCHY_GROUP,
                            id = it.filterId,
                        )
                    },
                )
            }
        }

        /**
         * Same rule as buildGroupFilters, with the MEMBER type.
         */
        fun buildMemberFilters(filters: List<QuickSearchFilter>): Optional<List<GlobalSearchMemberFilterInput>> {
            return if (filters.isEmpty()) {
                Optional.Absent
            } else {
                Optional.Present(
                    filters.map {
                        GlobalSearchMemberFilterInput(
                            name = it.filterName,
                            type = GlobalSearchResultType.MEMBER,
                            id = it.filterId,
                        )
                    },
                )
            }
        }
    }

    /**
     * Asks for the first page only: 20 items from offset 0 with no cursor, and an empty keyword is
     * sent as absent rather than as an empty string.
     */
    fun buildSearchInput(
        tab: GlobalSearchTab,
        filteredGroupFilters: List<QuickSearchFilter>,
        filteredHierarchyFilters: List<QuickSearchFilter>,
        filteredMemberFilters: List<QuickSearchFilter>,
        keyword: String,
    ): GlobalSearchInput {
        // Read on each call, so each input carries the language current when it was built.
        val language = LocaleManager.getCurrentUserLanguageCode()
        return GlobalSearchInput(
            languageCode = language,
            tab = Optional.Present(tab),
            filtersGroup = buildGroupFilters(filteredGroupFilters),
            filtersHierarchy = buildHierarchyFilters(filteredHierarchyFilters),
            filtersMember = buildMemberFilters(filteredMemberFilters),
            keyword = if (keyword.isEmpty()) {
                Optional.Absent
            } else {
                Optional.Present(keyword)
            },
            limit = 20,
            offset = 0,
            after = Optional.Absent,
        )
    }

    /**
     * Each call builds a new Pager whose page and first-load size of 20 match the input's limit.
     * The factory makes a new data source with the same input each time paging asks for one, a
     * null callback becomes a no-op, and cachedIn ties the cache to viewModelScope rather than to
     * the search job.
     */
    fun createSearchFlow(
        input: GlobalSearchInput,
        onSearchCompleted: ((TotalCount) -> Unit)? = null,
    ): Flow<PagingData<Diffable>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 20,
            ),
            pagingSourceFactory = {
                GlobalSearchResultsDataSource(repository, input, onSearchCompleted ?: {})
            },
        ).flow.cachedIn(viewModelScope)
    }
}
