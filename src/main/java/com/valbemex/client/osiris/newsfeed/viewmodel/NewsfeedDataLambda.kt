/*
 * Loads a page of newsfeed events and keeps them in the view model's event list, emitting the
 * whole list each time. After Loading, a successful query updates model.pagingInfo from the
 * response's page info and maps the events. It then replaces or extends model.events depending on
 * the request's after cursor. Failures are emitted as EventFailure.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.EventFailure
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.core.NewsfeedEventMapper
import app.newsfeed2.NewsfeedSpecification
import com.valbemex.client.graphql.NewsfeedEventsQuery
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedPagingInfo
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData

class NewsfeedDataLambda(
    private val model: OsirisNewsfeedViewModel,
    private val specification: NewsfeedSpecification
) {
    suspend operator fun invoke(collector: LiveDataScope<Outcome<List<NewsfeedEventUiData>>>) {
        collector.emit(Loading)
        when (val outcome = model.repository.fetchNewsfeed(specification)) {
            is Success -> {
                val data = outcome.data as NewsfeedEventsQuery.Data
                // If page info is missing, the cursor becomes empty, there is no previous or next
                // page, the event id becomes 0 and useMongo becomes true.
                model.pagingInfo = NewsFeedPagingInfo(
                    data.newsfeedEvents?.pageInfo?.endCursor ?: "",
                    data.newsfeedEvents?.pageInfo?.hasPreviousPage ?: false,
                    data.newsfeedEvents?.pageInfo?.hasNextPage ?: false,
                    data.newsfeedEvents?.pageInfo?.minMongoEventId ?: 0,
                    data.newsfeedEvents?.pageInfo?.useMongo ?: true
                )
                val eventData = NewsfeedEventMapper.mapNewsfeedEvents(data)
                // An empty after cursor marks a first-page request, so events held from earlier
                // loads are dropped. A non-empty cursor appends the new page to them.
                if (specification.after.isEmpty()) model.events.clear()
                when {
                    // The first event's newsfeedId goes to updateSeenNewsfeedEvents only when the
                    // list is empty at this point and the page has events. An id that is not an
                    // integer, such as "abc", is sent as 0.
                    model.events.isEmpty() && eventData.listOfEvents.isNotEmpty() -> {
                        // the first event of the first page is marked as seen
                        model.updateSeenNewsfeedEvents(eventData.listOfEvents.first().newsfeedId.toIntOrNull() ?: 0, 0)
                        model.events.addAll(eventData.listOfEvents)
                    }
                    else -> model.events.addAll(eventData.listOfEvents)
                }
                // A copy of the list is emitted, so later additions to model.events do not change
                // what observers already received.
                collector.emit(Success(model.events.toList()))
            }
            is GenericFailure -> collector.emit(EventFailure(outcome.details))
        }
    }
}
