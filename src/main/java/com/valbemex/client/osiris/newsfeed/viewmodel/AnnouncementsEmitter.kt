/*
 * Loads the active announcements through the view model's repository and reports progress to a
 * LiveDataScope: Loading first, then Success with at most three mapped announcements, or
 * GenericFailure with the repository's details. On success, the result is stored in
 * viewModel.announcements before it is emitted, so that field and the observer hold the same
 * object.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.AnnouncementMapper
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.AnnouncementsSpecification
import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import com.valbemex.client.osiris.announcements.dto.Announcement
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedAnnouncementData

internal class AnnouncementsEmitter(
    private val viewModel: OsirisNewsfeedViewModel,
    private val specification: AnnouncementsSpecification
) : suspend (LiveDataScope<Outcome<Any?>>) -> Unit {
    override suspend operator fun invoke(collector: LiveDataScope<Outcome<Any?>>) {
        collector.emit(Loading)
        when (val response = viewModel.repository.fetchAnnouncements(specification)) {
            is Success -> {
                val data = response.data as ListOfActiveAnnouncementQuery.Data

                // take(3) limits the mapped list, so ten active announcements become three and two
                // stay two. toMutableList then copies the result into a mutable list for
                // NewsFeedAnnouncementData.
                val data1 = NewsFeedAnnouncementData(
                    (AnnouncementMapper.mapAnnouncements(data) as List<Announcement>)
                        .take(3)
                        .toMutableList()
                )
                viewModel.announcements = data1
                collector.emit(
                    Success(data = data1)
                )
            }
            is GenericFailure -> {
                collector.emit(
                    GenericFailure<Any?>(response.details)
                )
            }
        }
    }
}
