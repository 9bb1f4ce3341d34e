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
import app.newsfeed2.NewsfeedRepository
import app.team.TeamDataSource
import app.team.TeamDetailsSpecifications
import app.team.TeamEventsSpecifications
import app.team.TeamMetricsSpecifications
import app.team.UserActivityMetricsSpecifications
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import myteam.model.SingleEvent
import myteam.model.TeamTreeMember

class MyTeamViewModel(
    private val myTeamRepository: TeamDataSource,
    private val newsfeedRepository: NewsfeedRepository
) : ViewModel() {
    private var filterState: TeamTreeMember? = null
    private var metricsSpecifications = TeamMetricsSpecifications()
    private var directReportsSpecifications = UserActivityMetricsSpecifications()
    private val mapper = MyTeamReportBuilder()

    private val metricsRequests = MutableLiveData<TeamMetricsSpecifications>()
    private val userActivityRequests = MutableLiveData<UserActivityMetricsSpecifications>()
    private val metricsTrigger = MutableLiveData<TeamMetricsSpecifications>()
    private val directReportsTrigger = MutableLiveData<SortOrder>()
    private val searchTerm = MutableLiveData<String>()

    private val pagingSpecifications: TeamDetailsSpecifications

    private val loadState = MutableStateFlow<TreeAction>(TreeAction.TreeNoneA)
    fun getLoadState() = loadState

    private val pagedFeed: MutableStateFlow<PagingData<SingleEvent>>
    private val myTeamMetricsState = MutableStateFlow<BoostSource>(BoostSource.FromOther)
    fun getMyTeamMetricsState() = myTeamMetricsState
    private val directReportsState = MutableStateFlow<ActionState>(ActionState.NoAction)
    fun getDirectReportsState() = directReportsState
    private val sortedState = MutableStateFlow<BoostingState>(BoostingState.Idle)
    fun getSortedState() = sortedState
    private val filterOptionsState = MutableStateFlow<OverlayAction>(OverlayAction.HideOverlay)
    fun getFilterOptionsState() = filterOptionsState
    private val teamSizeState = MutableStateFlow<EditEventAction>(EditEventAction.CancelEdit)
    fun getTeamSizeState() = teamSizeState
    private val pageState = MutableStateFlow<NewsfeedEventAction>(NewsfeedEventAction.NoOp)
    fun getPageState() = pageState
    private val errorState = MutableStateFlow<TeamAction>(TeamAction.RecognizeTeamNone)
    fun getErrorState() = errorState

    private val pagingFeedData: LiveData<String>
    private val feedLiveData = MediatorLiveData<Outcome<List<Any>>>()
    val feedMediator: MediatorLiveData<Outcome<List<Any>>>
        get() = feedLiveData

    init {
        // The current member and program must already be set on MainApplication before this
        // ViewModel is built.
        val userId = MainApplication.currentMember.pk
        val programId = MainApplication.program.theme.programPk
        pagingSpecifications = TeamDetailsSpecifications(userId, programId)

        pagedFeed = MutableStateFlow(PagingData.empty())

        pagingFeedData = searchTerm.switchMap { searchTerm ->
            liveData { emit("") }
        }

        // switchMap follows only the latest request, so a newer specification replaces the output
        // of an earlier one.
        val metricsSource = metricsRequests.switchMap { myTeamMetricsSpecifications ->
            liveData {
                emit(Loading)
                // Any other outcome emits nothing more, so Loading stays the last value and direct
                // reports are never requested.
                when (val outcome = myTeamRepository.fetchTeamMetricsSummary(myTeamMetricsSpecifications)) {
                    is Success -> {
                        val summary = outcome.data
                        val result = mapper.mapTeamMetrics(summary)
                        emit(Success(result))
                        // This starts the direct-report load, so it only begins once the summary
                        // request has finished. It posts the current metricsSpecifications field,
                        // not the request that was just served.
                        metricsTrigger.postValue(metricsSpecifications)
                    }
                    is MyTeamAggregateActivityFailure -> {
                        emit(MyTeamAggregateActivityFailure(outcome.details))
                        // A failed summary still triggers the direct-report load, so that section
                        // is fetched either way.
                        metricsTrigger.postValue(metricsSpecifications)
                    }
                    else -> {}
                }
            }
        }
        val userActivitySource = userActivityRequests.switchMap { directReportRequest ->
            liveData {
                emit(Loading)
            }
        }
        val directReportsMetricsSource = metricsTrigger.switchMap { directReportsMetricsSpecifications ->
            liveData {
                emit(Loading)
                val outcome = myTeamRepository.fetchTeamMetrics(directReportsMetricsSpecifications)
                if (outcome is Success) {
                    val reports = outcome.data
                    val order = mapper.sortOrder
                    // Fresh data is sorted with the flag set to true, while re-sorting existing
                    // reports passes false. The order comes from the mapper's current sortOrder.
                    val r = mapper.sortDirectReports(reports, true, order)
                    emit(Success(r))
                } else if (outcome is MyTeamDirectReportFailure) {
                    emit(MyTeamDirectReportFailure(outcome.details))
                }
            }
        }
        // Re-sorting only reorders reports the mapper already holds. No new fetch is made.
        val sortedDirectReportsSource = directReportsTrigger.switchMap { order ->
            liveData {
                // Re-sorts a copy of the already loaded direct reports
                val r = mapper.sortDirectReports(mapper.directReports.toList(), false, order)
                emit(Success(r))
            }
        }

        // Every source passes through combineMyTeamData, so the mapper decides how partial results
        // merge into one list. Sources only run while feedMediator has an active observer.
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

    fun configPagingAndRequestNewsFeed(member: TeamTreeMember) {
        // A null memberId falls back to 0.
        val userId = member.memberId?.toInt() ?: 0

        val eventTypes = RecognitionEventTypes.EVENT_TYPES_WITHOUT_FEEDBACK
        val languageCode: String = LocaleManager.getCurrentUserLanguageCode()
        val eventsSpecifications = TeamEventsSpecifications(managerUserId = userId, pageSize = 20, eventTypes = eventTypes, languageCode = languageCode)

        // The pager's page size comes from the same specification as the request, so both use 20.
        val pager = Pager(PagingConfig(pageSize = eventsSpecifications.pageSize)) { NewsfeedPagingSource(myTeamRepository, eventsSpecifications) }
        // cachedIn keeps loaded pages in viewModelScope. Each call launches another collector that
        // writes into pagedFeed.
        viewModelScope.launch { pager.flow.cachedIn(viewModelScope).collect { pagedFeed.value = it } }
    }
}
