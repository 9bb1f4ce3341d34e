/*
 * Backs the team screen by turning request values into repository calls and merging their results
 * into one feed. Values set on metricsRequests, userActivityRequests, metricsTrigger and
 * directReportsTrigger each go through switchMap into a liveData block that emits Loading, Success
 * or a failure outcome, and every emission is passed through mapper.combineMyTeamData into
 * feedMediator. A metrics summary result chains into the direct-report metrics fetch by posting to
 * metricsTrigger, and that fetch's sorted list is kept by mapper for later re-sorting. The paged
 * newsfeed is built separately: each member selection replaces the Pager collector that writes
 * into pagedFeed.
 */
package com.valbemex.client.osiris.myteam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.core.Loading
import app.core.MyTeamAggregateActivityFailure
import app.core.MyTeamDirectReportFailure
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.locale.LocaleManager
import app.myteam.report.BoostDetailsClickCoroutine
import app.myteam.report.MyTeamReportBuilder
import app.myteam.report.NewsfeedPagingSource
import app.myteam.report.SortOrder
import app.newsfeed.action.ActionState
import app.newsfeed.action.BoostSource
import app.newsfeed.action.BoostingState
import app.newsfeed.action.EditEventAction
import app.newsfeed.action.NewsfeedEventAction
import app.newsfeed.action.OverlayAction
import app.newsfeed.action.TeamAction
import app.newsfeed.action.TreeAction
import app.newsfeed.recognition.RecognitionEventTypes
import app.newsfeed2.BoostEventSpecification
import app.newsfeed2.NewsfeedRepository
import app.team.TeamDataSource
import app.team.TeamDetailsSpecifications
import app.team.TeamEventsSpecifications
import app.team.TeamMetricsSpecifications
import app.team.UserActivityMetricsSpecifications
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import myteam.model.SingleEvent
import myteam.model.TeamTreeMember

class MyTeamViewModel(
    val myTeamRepository: TeamDataSource,
    val newsfeedRepository: NewsfeedRepository
) : ViewModel() {
    /**
     * Null until selectMember runs; afterwards holds the member whose newsfeed was last requested.
     */
    @JvmField var filterState: TeamTreeMember? = null
    /**
     * The metrics chain posts this field, not the value sent to metricsRequests, into
     * metricsTrigger, so it decides what the direct-report fetch asks for.
     */
    var metricsSpecifications = TeamMetricsSpecifications()
    var directReportsSpecifications = UserActivityMetricsSpecifications()
    /**
     * Shared by every source below: it keeps the sort order and the loaded direct reports that the
     * re-sort path reads, so one instance must live as long as the view model.
     */
    val mapper = MyTeamReportBuilder()

    /**
     * Setting a value starts a summary fetch; with switchMap a newer value replaces the older
     * source, so only the latest request's emissions reach feedMediator.
     */
    val metricsRequests = MutableLiveData<TeamMetricsSpecifications>()
    val userActivityRequests = MutableLiveData<UserActivityMetricsSpecifications>()
    /**
     * Written only by the metrics source, after a Success or a MyTeamAggregateActivityFailure;
     * other outcomes never start the direct-report fetch.
     */
    private val metricsTrigger = MutableLiveData<TeamMetricsSpecifications>()
    /**
     * A SortOrder value re-sorts the direct reports already held by mapper without calling the
     * repository.
     */
    val directReportsTrigger = MutableLiveData<SortOrder>()
    val searchTerm = MutableLiveData<String>()

    /**
     * Assigned once in init from the current member and program; it is not used by the newsfeed
     * pager, which builds its own TeamEventsSpecifications.
     */
    val pagingSpecifications: TeamDetailsSpecifications

    @JvmField val loadState = MutableStateFlow<TreeAction>(TreeAction.EmptyTeamTree.instance)
    fun getLoadState() = loadState

    /**
     * Starts as empty paging data and is overwritten by each collector that
     * configPagingAndRequestNewsFeed launches.
     */
    @JvmField val pagedFeed: MutableStateFlow<PagingData<SingleEvent>>
    /**
     * Kept so the next member selection can cancel the collector still writing into pagedFeed.
     */
    private var pagedFeedJob: Job? = null
    @JvmField val myTeamMetricsState = MutableStateFlow<BoostSource>(BoostSource.FromOther.INSTANCE)
    fun getMyTeamMetricsState() = myTeamMetricsState
    @JvmField val directReportsState = MutableStateFlow<ActionState>(ActionState.NoAction.instance)
    fun getDirectReportsState() = directReportsState
    @JvmField val sortedState = MutableStateFlow<BoostingState>(BoostingState.Idle.INSTANCE)
    fun getSortedState() = sortedState
    @JvmField val filterOptionsState = MutableStateFlow<OverlayAction>(OverlayAction.HideOverlay.INSTANCE)
    fun getFilterOptionsState() = filterOptionsState
    @JvmField val teamSizeState = MutableStateFlow<EditEventAction>(EditEventAction.CancelEdit.INSTANCE)
    fun getTeamSizeState() = teamSizeState
    /**
     * Unlike most states here it is private, so it can be read only through getPageState.
     */
    private val pageState = MutableStateFlow<NewsfeedEventAction>(NewsfeedEventAction.NoOp.INSTANCE)
    fun getPageState() = pageState
    @JvmField val errorState = MutableStateFlow<TeamAction>(TeamAction.RecognizeTeamNone.instance)
    fun getErrorState() = errorState

    // The read-only faces of the states above that the my team screens collect.
    val myTeamMetricsFlow: StateFlow<BoostSource> get() = myTeamMetricsState
    val directReportsFlow: StateFlow<ActionState> get() = directReportsState
    val sortedFlow: StateFlow<BoostingState> get() = sortedState
    @JvmField val filterOptionsStateFlow: StateFlow<OverlayAction> = filterOptionsState
    val teamSizeFlow: StateFlow<EditEventAction> get() = teamSizeState
    val errorFlow: StateFlow<TeamAction> get() = errorState

    /**
     * Re-run for every searchTerm value; the work is done in myTeamUserProfileLambda inside a
     * liveData block.
     */
    val pagingFeedData: LiveData<Outcome<Any?>>
    /**
     * Each emission from any source overwrites the whole value with mapper's combined result;
     * sources are only collected while feedMediator has an active observer.
     */
    private val feedLiveData = MediatorLiveData<Outcome<List<Any>>>()
    val feedMediator: MediatorLiveData<Outcome<List<Any>>>
        get() = feedLiveData

    init {
        // Read at construction, so the current member and program must already be set on
        // MainApplication before this view model is created.
        val userId = MainApplication.currentMember.getPK()
        val programId = MainApplication.program.theme.programPk
        pagingSpecifications = TeamDetailsSpecifications(userId, programId)

        pagedFeed = MutableStateFlow(PagingData.empty())

        pagingFeedData = searchTerm.switchMap { searchTerm ->
            liveData<Outcome<Any?>> { myTeamUserProfileLambda(this@MyTeamViewModel, searchTerm, this) }
        }

        val metricsSource = metricsRequests.switchMap { myTeamMetricsSpecifications ->
            liveData {
                // Loading goes out before the fetch, so the screen sees a loading state for every
                // new request.
                emit(Loading)
                when (val outcome = myTeamRepository.fetchTeamMetricsSummary(myTeamMetricsSpecifications)) {
                    is Success -> {
                        val summary = outcome.data
                        val result = mapper.mapTeamMetrics(summary)
                        emit(Success(result))
                        // postValue is used because this runs inside a coroutine; it starts
                        // directReportsMetricsSource once the summary has been handled.
                        metricsTrigger.postValue(metricsSpecifications)
                    }
                    is MyTeamAggregateActivityFailure -> {
                        emit(MyTeamAggregateActivityFailure(outcome.details))
                        metricsTrigger.postValue(metricsSpecifications)
                    }
                    else -> {}
                }
            }
        }
        val userActivitySource = userActivityRequests.switchMap { directReportRequest ->
            liveData<Outcome<Any?>> {
                userActivityMetricsLambda(this@MyTeamViewModel, directReportRequest, this)
            }
        }
        // Fetches per-report metrics and sorts them with mapper's current order; an outcome other
        // than Success or MyTeamDirectReportFailure leaves only the Loading emission.
        val directReportsMetricsSource = metricsTrigger.switchMap { directReportsMetricsSpecifications ->
            liveData {
                emit(Loading)
                val outcome = myTeamRepository.fetchTeamMetrics(directReportsMetricsSpecifications)
                if (outcome is Success) {
                    val reports = outcome.data
                    val order = mapper.sortOrder
                    // Passes true here, while the re-sort path passes false with an explicit
                    // order.
                    val r = mapper.sortDirectReports(reports, true, order)
                    emit(Success(r))
                } else if (outcome is MyTeamDirectReportFailure) {
                    emit(MyTeamDirectReportFailure(outcome.details))
                }
            }
        }
        val sortedDirectReportsSource = directReportsTrigger.switchMap { order ->
            liveData {
                // Re-sorts a copy of the already loaded direct reports
                val r = mapper.sortDirectReports(mapper.directReports.toList(), false, order)
                emit(Success(r))
            }
        }

        // Registers all four sources on the one mediator, so whichever emits last decides the
        // value the screen observes.
        feedLiveData.addSource(metricsSource) {
            feedLiveData.value = mapper.combineMyTeamData(it)
        }
        feedLiveData.addSource(userActivitySource) {
            feedLiveData.value = mapper.combineMyTeamData(it)
        }
        feedLiveData.addSource(directReportsMetricsSource) {
            feedLiveData.value = mapper.combineMyTeamData(it)
        }
        feedLiveData.addSource(sortedDirectReportsSource) {
            feedLiveData.value = mapper.combineMyTeamData(it)
        }
    }

    /**
     * The boost details action of an event: the state shows Loading until the boost-details
     * request (method 5, as the other boost-details fetches send it) publishes its result.
     */
    fun handleBoostDetailsRequest(event: SingleEvent) {
        sortedState.value = BoostingState.Loading.INSTANCE
        viewModelScope.launch(block = BoostDetailsClickCoroutine(this, BoostEventSpecification(event.eventId, 5), event))
    }

    /** Makes member the one whose team the newsfeed shows, and requests that member's events. */
    fun selectMember(member: TeamTreeMember) {
        // Set before the request so filterState already names this member when the new pager
        // starts loading.
        filterState = member
        configPagingAndRequestNewsFeed(member)
    }

    fun configPagingAndRequestNewsFeed(member: TeamTreeMember) {
        // A null memberId falls back to 0 rather than skipping the request.
        val userId = member.memberId?.toInt() ?: 0

        val eventTypes = RecognitionEventTypes.EVENT_TYPES_WITHOUT_FEEDBACK
        val languageCode: String = LocaleManager.getCurrentUserLanguageCode()
        // Requests 20 events per page of the recognition types that leave out feedback, in the
        // user's current language.
        val eventsSpecifications = TeamEventsSpecifications(userId, 20, eventTypes, languageCode, 64)

        // The page size comes from the specification, so both stay at 20; the factory makes a new
        // NewsfeedPagingSource for each load or refresh.
        val pager = Pager(PagingConfig(pageSize = eventsSpecifications.pageSize)) { NewsfeedPagingSource(myTeamRepository, eventsSpecifications) }
        // cachedIn keeps loaded pages in viewModelScope. Each call cancels the previous collector
        // and launches a new one that writes into pagedFeed.
        pagedFeedJob?.cancel()
        pagedFeedJob = viewModelScope.launch { pager.flow.cachedIn(viewModelScope).collect { pagedFeed.value = it } }
    }
}
