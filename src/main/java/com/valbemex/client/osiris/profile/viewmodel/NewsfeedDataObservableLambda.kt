/*
 * Loads newsfeed events into a LiveData stream and keeps the ProfileViewModel's newsfeed state in
 * step with them. It emits Loading, then calls repository.postCelebration. On Success it maps the
 * GraphQL data into events and stores the paging info, the event list and a RecognitionMomentsData
 * section on the view model before emitting the events. On GenericFailure it stores
 * RecognitionMomentsData(6) and emits an EventFailure. FetchNewsfeedCoroutine is the suspend block
 * handed to liveData; it casts its scope and forwards to this extension.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.EventFailure
import app.core.GenericFailure
import app.core.Loading
import app.core.NewsfeedEventMapper
import app.core.Success
import app.newsfeed2.NewsfeedSpecification
import app.profile.RecognitionMomentsData
import com.valbemex.client.graphql.NewsfeedEventsQuery
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedPagingInfo
import app.core.Outcome
import kotlin.coroutines.Continuation

internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.newsfeedDataObservableLambda(collector: LiveDataScope<Any>, newsfeedSpecification: NewsfeedSpecification): kotlin.Unit {
        // Loading is emitted before the repository call suspends, so observers always see it
        // first.
        collector.emit(Loading);
        val dataResult = repository.postCelebration(newsfeedSpecification);
        if (dataResult is Success<*>) {
            val mEvents: NewsfeedEventsQuery.Data = dataResult.data as NewsfeedEventsQuery.Data;
            val pagingInfo: NewsfeedEventsQuery.PageInfo? = mEvents.newsfeedEvents?.pageInfo;
            // Each missing paging field falls back to a default: empty cursor, no previous or next
            // page, id 0 and useMongo true. A response without pageInfo therefore yields
            // hasNextPage false.
            val newsFeedPagingInfo: NewsFeedPagingInfo = NewsFeedPagingInfo(pagingInfo?.endCursor ?: "", pagingInfo?.hasPreviousPage ?: false, pagingInfo?.hasNextPage ?: false, pagingInfo?.minMongoEventId ?: 0, pagingInfo?.useMongo ?: true);
            // This must be assigned before the section is built, because the section reads
            // hasNextPage from this field.
            this.pagingInfo = newsFeedPagingInfo;
            val mapEvents = NewsfeedEventMapper.mapNewsfeedEvents(mEvents).listOfEvents.toMutableList();
            val filteredEvents = mapEvents;
            this.newsfeedEvents = filteredEvents;
            // toList gives the section its own snapshot of newsfeedEvents.
            this.newsfeedSection = RecognitionMomentsData(this.newsfeedEvents.toList(), false, this.pagingInfo.hasNextPage);
            val tempEvents = this.newsfeedEvents.toList();
            collector.emit(Success(tempEvents));
        }
        else {
            // Any result other than Success or GenericFailure emits nothing more, so Loading stays
            // the last value.
            if (dataResult is GenericFailure<*>) {
                this.newsfeedSection = RecognitionMomentsData(6);
                collector.emit(EventFailure<Any>(dataResult.details));
            }
        }
    }

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class FetchNewsfeedCoroutine(private val viewModel: ProfileViewModel, private val specification: NewsfeedSpecification, completion: Continuation<Unit>?) : suspend (LiveDataScope<Outcome<*>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: LiveDataScope<Outcome<*>>) =
        viewModel.newsfeedDataObservableLambda(scope as LiveDataScope<Any>, specification)
}
