/*
 * Pages newsfeed highlight events for the Paging library, keyed by cursor strings. Each load
 * writes its cursor into the shared NewsfeedSpecification, fetches through the repository and maps
 * the GraphQL data to UI events. lastResult carries one load's paging info into the next.
 */
package app.profile2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.EvaluationUtils
import app.core.GenericFailure
import app.core.NewsfeedEventMapper
import app.core.Success
import app.newsfeed.recognition.NewsfeedEventsResponseUIData
import app.newsfeed2.NewsfeedRepository
import app.newsfeed2.NewsfeedSpecification
import com.valbemex.client.graphql.NewsfeedEventsQuery
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import timber.log.Timber

class HighlightsSource(
     val repository: NewsfeedRepository,
     val highlightsSpecification: NewsfeedSpecification
) : PagingSource<String, NewsfeedEventUiData>() {


    /**
     * Mapped result of the last successful load, which the next load reads for its previous key.
     */
    var lastResult: NewsfeedEventsResponseUIData? = null
    val mTAG = HighlightsSource::class.java.simpleName
    /**
     * With no anchor position this returns null, so the refresh loads from the start. Otherwise it
     * uses the previous key of the page nearest the anchor.
     */
    override fun getRefreshKey(state: PagingState<String, NewsfeedEventUiData>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, NewsfeedEventUiData> {
     // The first load has no key, and the specification is shared across loads, so after is
     // overwritten rather than left at an older cursor.
     val afterEvent =    params.key ?: ""
        highlightsSpecification.after = afterEvent
        Timber.tag(mTAG).d("afterEvent to use: $afterEvent")
        val toHandleError = repository.fetchNewsfeed(highlightsSpecification )
        Timber.tag(mTAG).d("onResult graphQL: $toHandleError")

              return when (val response = toHandleError) {
            is Success -> {
                val data = response.data as NewsfeedEventsQuery.Data
                val v_ = NewsfeedEventMapper.mapNewsfeedEvents(data)
                val z1 = v_.pagingInfo
                // If there is more data in the
                // forward direction, send it. Otherwise send null to
                // indicate the end of the list.
                val nextPage = if (z1.hasNextPage) z1.endCursor else null
                // If there is more data in the
                // reverse direction, send it. Otherwise send null to
                // indicate the top of the list.
                val prevPage = if (z1.hasPreviousPage) lastResult?.pagingInfo?.endCursor else null

                // Stored only on success; failures keep the earlier result.
                lastResult = v_
                PagingSource.LoadResult.Page(
                    data = v_.listOfEvents,
                    prevKey = prevPage,
                    nextKey = nextPage
                )

            }
            is GenericFailure -> {
                PagingSource.LoadResult.Error(Exception(response.toString()))
            }
            else -> {
                EvaluationUtils.logUnexpectedResult(response)
                PagingSource.LoadResult.Error(Exception(response.toString()))

            }
        }

    }
}
