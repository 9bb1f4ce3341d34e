/*
 * Holds the celebrations screen's state and drives its loads from a CelebrationDataSource. Two
 * independent paging streams, one for awards and one for birthdays, are filled by loadNextPage,
 * which maps each fetched celebration into a CelebrationItemData with its countdown state and icon
 * action and appends it to that type's PaginationState. selectCelebrationType cancels in-flight
 * page jobs and restarts both streams from an empty state before loading. A separate specification
 * flow feeds celebrationListObservable, while the list page goes through the LiveData-based
 * loadCelebrations path. Card taps load card details and publish a navigation or snackbar state
 * through mutableState, which fetchFilters also uses on failure.
 */
package com.valbemex.client.osiris.celebrations.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DeepLinkService
import celebration.CelebrationItemData
import celebration.CelebrationState
import celebrations.CelebrationDataSource
import celebrations.CelebrationsSpecification
import celebrations.PaginationState
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.osiris.parseLocalDateTime
import app.di2.MainApplication
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model3.Celebration2 as Celebration
import app.newsfeed2.CardDetailsSpecification
import org.json.JSONException
import pool.NameEntry
import app.celebrations.state.ApplyFiltersAction
import app.celebrations.state.CelebrationsState
import app.celebrations.state.ClearFiltersAction
import app.celebrations.state.DismissedState
import app.celebrations.state.NavigateToCelebrationState
import app.celebrations.state.ResetFiltersAction
import app.celebrations.state.ShowSnackBarErrorState
import user.SelectedUser
import app.core.Event
import com.valbemex.client.osiris.celebrations.ui.CelebrationsState as CelebrationsListState

class CelebrationsViewModel(
    private val repository: CelebrationDataSource
) : ViewModel() {

    /**
     * Set to the tapped celebration's user in onCelebrationSelected, whether or not a card load
     * starts.
     */
    val selectedUser = MutableStateFlow(SelectedUser.NO_SELECTED_USER)

    /**
     * Starts as "All"; selectCelebrationType replaces it only when given a non-null query, and
     * each page request reads its value at the time of the request.
     */
    private val searchQuery = MutableStateFlow("All")
    @JvmField
    val searchQueryState: StateFlow<String> = searchQuery.asStateFlow()
    /**
     * Awards pages live here and birthday pages in _birthdayPaging; updatePaging and loadNextPage
     * pick one by type, with 0 meaning awards and any other number birthdays.
     */
    private val _awardsPaging = MutableStateFlow(PaginationState())
    @JvmField
    val awardsPagingState: StateFlow<PaginationState> = _awardsPaging.asStateFlow()
    private val _birthdayPaging = MutableStateFlow(PaginationState())
    @JvmField
    val birthdayPagingState: StateFlow<PaginationState> = _birthdayPaging.asStateFlow()
    /**
     * Holds at most one page job per type key; a new load for the same type replaces the entry,
     * and resetPaging cancels and drops them all.
     */
    private val pagingJobs = mutableMapOf<Int, Job>()
    /**
     * Sent as celebrationType in every page request; only selectCelebrationType changes it.
     */
    var currentCelebrationType = CELEBRATION_TYPE_AWARDS
        private set
    /**
     * Read from the settings on first use, which is when the first fetched celebration is mapped.
     */
    private val currentUserId by lazy {
        MainApplication.settings.getCurrentUserPk()
    }
    /**
     * Single slot for one-off screen states, either navigation to a loaded card or a snackbar
     * error; it starts dismissed.
     */
    internal val mutableState =
        MutableStateFlow<CelebrationsState>(DismissedState.INSTANCE)
    val state = mutableState.asStateFlow()

    /**
     * Built from the type and query values at construction, so later calls to
     * selectCelebrationType leave it unchanged; each new value assigned to it starts a fresh fetch
     * in celebrationListObservable while that flow is collected.
     */
    val specification = MutableStateFlow(
        CelebrationsSpecification(
            celebrationType = currentCelebrationType,
            offset = 0,
            limit = 12,
            searchQuery = searchQuery.value
        )
    )

    // Filter options from the last successful fetch.
    var filters: List<NameEntry<String, String>> = emptyList()
    /**
     * Starts with the same empty list as filters; fetchFilters writes both on success.
     */
    private val _filterOptions = MutableStateFlow(filters)
    val filterOptionsState: StateFlow<List<NameEntry<String, String>>> = _filterOptions.asStateFlow()

    /**
     * flatMapLatest cancels the fetch for an older specification when a new one arrives, so only
     * the latest spec's result is emitted, each preceded by Loading. WhileSubscribed runs the
     * upstream only while collected, and Loading is the value seen before the first emission.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField
    val celebrationListObservable: StateFlow<Outcome<List<Celebration>>> =
        specification
            .flatMapLatest { spec ->
                flow {
                    emit(Loading)
                    emit(repository.getCelebrationModules(spec))
                }
            }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = Loading)

    fun selectCelebrationType(index: Int, searchQuery: String?) {
        // Index 0 selects awards; any other index, such as 1, selects birthdays.
        currentCelebrationType = if (index == 0) CELEBRATION_TYPE_AWARDS else CELEBRATION_TYPE_BIRTHDAYS
        searchQuery?.let { this@CelebrationsViewModel.searchQuery.value = it }
        // The reset must come before the load: it cancels running page jobs and clears both paging
        // states, so the following load is not skipped by a stale isLoading or isLastPage flag and
        // starts from no items.
        resetPaging()
        loadNextPage(index)
    }
    
    private fun updatePaging(type: Int, paging: PaginationState) {
        if (type == 0) {
            _awardsPaging.value = paging
        } else {
            _birthdayPaging.value = paging
        }
    }

    fun onCelebrationSelected(celebration: Celebration) {
        // With no landing URL no card is loaded; otherwise the card id and path are taken from the
        // parsed link and loaded in the background.
        celebration.cardLandingPageUrl?.let { Uri.parse(it) }?.let {
            val cardId = DeepLinkService.getCardId(it)
            val cardAccessKey = DeepLinkService.getCardPath(it)
            val specification = CardDetailsSpecification(cardId, cardAccessKey)
            viewModelScope.launch {
                loadCardDetails(specification)
            }
        }
        selectedUser.value = SelectedUser(celebration.userId)
    }

    /**
     * Loads the card of a tapped celebration; the screen then opens it. A failure raises the
     * snackbar error state.
     */
    private suspend fun loadCardDetails(specification: CardDetailsSpecification) {
        when (val res = repository.getCelebration(specification)) {
            is Success -> mutableState.value = NavigateToCelebrationState(res.data)
            else -> mutableState.value = ShowSnackBarErrorState()
        }
    }

    private fun resetPaging() {
        pagingJobs.values.forEach { it.cancel() }
        pagingJobs.clear()
        _awardsPaging.value = PaginationState()
        _birthdayPaging.value = PaginationState()
    }

    fun loadNextPage(type: Int) {
        // Captured once; the finished page is built from this snapshot, not from whatever the
        // state holds when the fetch returns.
        val currentPaging = if (type == 0) _awardsPaging.value else _birthdayPaging.value

        // Prevents a second request while one is running and any request past the end.
        if (currentPaging.isLoading || currentPaging.isLastPage) return

        pagingJobs[type] = viewModelScope.launch {
            // Marks the type as loading first, so calls made while the fetch runs return at the
            // guard above.
            updatePaging(type,currentPaging.withLoading(true))
            // The current page number is passed as offset, with ITEMS_PER_PAGE as the limit.
            val spec = CelebrationsSpecification(
                celebrationType = currentCelebrationType,
                searchQuery = searchQuery.value,
                offset = currentPaging.currentPage,
                limit = ITEMS_PER_PAGE
            )
            // ensureActive throws if resetPaging cancelled this job during the fetch, so a page
            // fetched for an old type or query never reaches the paging state.
            when (val res = repository.getCelebrationModules(spec).also { ensureActive() }) {
                is Success -> {
                    val newItems = res.data.map { celebration ->
                        val name = celebration.name.orEmpty()
                        // A missing or non-numeric numberOfYears becomes 0.
                        val yearsValue =
                            celebration.getStringOrEmpty("numberOfYears")
                                .toIntOrNull() ?: 0
                        val celebrationDate = celebration.celebrationDate
                        val time = celebrationDate.parseLocalDateTime()
                        // Counts whole days from today's date to the celebration's date, ignoring
                        // the time of day.
                        val daysUntilNextCel = ChronoUnit.DAYS.between(LocalDateTime.now().toLocalDate(), time.toLocalDate())
                        // For example, 0 or a past date (a negative count) gives Today, 3 gives
                        // FewDays with 3 and the weekday three days from now, and 8 or more gives
                        // MoreThanSevenDays with the date's weekday, month and day of month, each
                        // name in the default locale.
                        val celebrationState = when {
                            daysUntilNextCel < 1 -> CelebrationState.Today()
                            daysUntilNextCel in 1L..<8L -> CelebrationState.FewDays(
                                daysUntilNextCel.toInt(),
                                LocalDateTime.now().plusDays(daysUntilNextCel).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
                            )
                            else -> CelebrationState.MoreThanSevenDays(
                                time,
                                time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                                time.month.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                                time.dayOfMonth.toString()
                            )
                        }

                        val currentUser = celebration.getJSONObject("user")

                        // A user object without profileImageUrl makes getString throw
                        // JSONException, which is logged and turned into a null photo; a missing
                        // user object also gives null.
                        val profilePhoto = currentUser?.let{
                            try {
                                it.getString("profileImageUrl")
                            } catch (ie: JSONException) {
                                ie.printStackTrace()
                                null
                            }
                        }

                        // The comparison ignores case.
                        val isMyCelebration = currentUserId.equals(celebration.userId, ignoreCase = true)

                        // Unlike the Today state above, this is true only at exactly zero days, so
                        // past dates do not count as today here.
                        val isTodayCelebration =
                            ChronoUnit.DAYS.between(LocalDateTime.now().toLocalDate(), time.toLocalDate()) == 0L

                        // With no landing URL, or for the current user's own celebration, the icon
                        // is ResetFiltersAction on the day itself and ClearFiltersAction on any
                        // other day; every other celebration gets ApplyFiltersAction.
                        val celebrationIconToShow = when {
                            celebration.cardLandingPageUrl.isNullOrEmpty() || isMyCelebration -> {
                                if (isTodayCelebration) {
                                    ResetFiltersAction.INSTANCE
                                } else {
                                    ClearFiltersAction.INSTANCE
                                }
                            }
                            else -> ApplyFiltersAction.INSTANCE
                        }

                        CelebrationItemData(
                            name,
                            yearsValue,
                            celebrationState,
                            profilePhoto,
                            celebrationIconToShow,
                            celebration
                        )
                    }

                    // The total count is taken from the size of the first page's result.
                    val totalItems =
                        if (currentPaging.currentPage == 1) res.data.size else currentPaging.totalItems
                    // For example, with 8 items loaded, 8 new ones and a stored total of 20, 16
                    // items are loaded and the page is not the last; with a total of 16 it would
                    // be marked last.
                    val loadedItems = currentPaging.items
                    val totalLoaded = loadedItems.size + newItems.size
                    val isLastPage = totalLoaded >= totalItems

                    // The new page is placed after the items already loaded.
                    val updatedItems = loadedItems + newItems
                    // Clears loading, stores the combined items, advances the page number by one
                    // and carries the total forward for later pages.
                    updatePaging(
                        type = type,
                        paging = PaginationState(
                            false,
                            updatedItems,
                            currentPaging.currentPage + 1,
                            isLastPage,
                            totalItems
                        )
                    )
                }

                else -> {
                    // On any non-success the items and page number stay as they were and only
                    // loading is cleared, so the same page can be requested again.
                    updatePaging(type,currentPaging.withLoading(false))
                }
            }
        }
    }

    /** The list page's celebrations (CelebrationsListFragment): one type and visibility. */
    private val listState = MutableLiveData<CelebrationsListState>()
    val celebrations: LiveData<CelebrationsListState> = listState

    /** Card links for the list page to open, each handled once; nothing posts one yet. */
    val celebrationUrl: LiveData<Event<String>> = MutableLiveData()

    /** The list page's tab (visibility) became active: loads its celebrations of the type. */
    fun activateTab(specification: CelebrationsSpecification) = loadCelebrations(specification)

    /** The list page was pulled to refresh: loads the same celebrations again. */
    fun onRefresh(specification: CelebrationsSpecification) = loadCelebrations(specification)

    /** A tapped celebration's card link: loads the card, as onCelebrationSelected does. */
    fun openCelebration(link: CardDetailsSpecification) {
        viewModelScope.launch { loadCardDetails(link) }
    }

    /**
     * Loading is set at once on the calling thread; the fetched list or Error replaces it when the
     * request finishes.
     */
    private fun loadCelebrations(specification: CelebrationsSpecification) {
        listState.value = CelebrationsListState.Loading
        viewModelScope.launch {
            listState.value = when (val res = repository.getCelebrationModules(specification)) {
                is Success -> CelebrationsListState.Loaded(res.data)
                else -> CelebrationsListState.Error
            }
        }
    }

    /**
     * A failed outcome and a thrown exception both raise the snackbar state and leave the previous
     * filters in place.
     */
    suspend fun fetchFilters() {
        try {
            when (val response = repository.getCelebrationFilters()) {
                is Success -> {
                    val options = response.data
                    this@CelebrationsViewModel.filters = options
                    _filterOptions.value = options
                }
                else -> {
                    mutableState.value = ShowSnackBarErrorState()
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops instead of showing an
            // error.
            throw e
        } catch (e: Exception) {
            mutableState.value = ShowSnackBarErrorState()
        }
    }

    /**
     * The type strings are sent as celebrationType; ITEMS_PER_PAGE sizes the paged requests, while
     * the initial specification asks for 12.
     */
    companion object {
        const val CELEBRATION_TYPE_AWARDS = "Service Awards"
        const val CELEBRATION_TYPE_BIRTHDAYS = "Birthday"
        const val ITEMS_PER_PAGE = 8
    }
}
