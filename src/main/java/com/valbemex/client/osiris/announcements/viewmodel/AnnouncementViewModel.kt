/*
 * Holds the announcement query state for the list screen and turns each posted specification into
 * a fetch through the repository. Every new value on specifications runs the switchMap block,
 * which appends its results to the shared announcements list, so the screen sees all pages loaded
 * so far. pageInfo records where the next page starts. Callers must reset announcements before
 * posting a first-page specification.
 */
package com.valbemex.client.osiris.announcements.viewmodel

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.valbemex.client.graphql.type.CreateAnnouncementMetricsInput
import adapter.Diffable
import app.core.AnnouncementMapper
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import com.valbemex.client.osiris.announcements.dto.AnnouncementPageInfo
import app.newsfeed2.AnnouncementsSpecification
import app.newsfeed2.NewsfeedRepository

class AnnouncementViewModel @Inject constructor(
    private val newsfeedRepository: NewsfeedRepository
) : ViewModel() {

    val specifications = MutableLiveData<AnnouncementsSpecification>()

    var announcements = ArrayList<Diffable>()
    var pageInfo = AnnouncementPageInfo()

    /**
     * The block emits Loading, then either Success with the whole accumulated list or
     * GenericFailure with the repository's details. Any other result type emits nothing after
     * Loading. For example, if each of two pages returns 25 items, the second Success holds 50.
     */
    val announcementsObservable = specifications.switchMap { spec ->
        liveData {
            emit(Loading)
            val result = newsfeedRepository.fetchAnnouncements(spec)
            if (result is Success) {
                val data = result.data as ListOfActiveAnnouncementQuery.Data
                announcements.addAll(
                    AnnouncementMapper.mapAnnouncements(
                        data
                    ) as List<Diffable>
                )
                // keep track of the cursor for pagination
                pageInfo = data.announcements?.pageInfo?.let {
                    // A missing hasNextPage counts as false, and a missing pageInfo falls back to
                    // a fresh AnnouncementPageInfo, so the previous page's cursor is never reused.
                    AnnouncementPageInfo(
                        endCursor = it.endCursor,
                        hasNextPage = it.hasNextPage ?: false
                    )
                } ?: AnnouncementPageInfo()
                emit(Success(data = announcements))
            } else if (result is GenericFailure) {
                emit(GenericFailure(result.details))
            }
        }
    }

    /** Sends one metric of an announcement (a view, a call-to-action click); the reply is not read. */
    fun sendMetrics(metrics: CreateAnnouncementMetricsInput) {
        viewModelScope.launch {
            newsfeedRepository.createAnnouncementMetrics(metrics)
        }
    }
}
