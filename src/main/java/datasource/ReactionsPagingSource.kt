/*
 * Loads, one page per call, the members who reacted to a newsfeed event, for the paging library.
 * Each load writes the page key into the shared request and asks the repository. A Success result
 * becomes a page of OsirisMember objects, and any other outcome becomes a LoadResult.Error
 * carrying its text. Paging runs forward only: the previous key and the refresh key are null, so a
 * refresh starts again from the first page.
 */
package datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.Success
import app.newsfeed2.NewsfeedEventReactionsSpecification
import app.newsfeed2.NewsfeedRepository
import com.valbemex.client.graphql.GetNewsfeedEventReactionsQuery
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

/**
 * The members who gave one reaction to an event, page by page (the repository's reactToEvent,
 * the GetNewsfeedEventReactions query), with the server's end cursor as the paging key.
 */
class ReactionsPagingSource(
    private val repository: NewsfeedRepository,
    private val request: NewsfeedEventReactionsSpecification,
) : PagingSource<String, OsirisMember>() {

    /**
     * Null means an invalidated source reloads from the start rather than near the last position
     * the user saw.
     */
    override fun getRefreshKey(state: PagingState<String, OsirisMember>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, OsirisMember> {
        // The request object is changed in place before each call, so its cursor always matches
        // the latest load. The first load has a null key and sends an empty cursor.
        request.after = params.key ?: ""
        // Only a Success outcome yields a page. Any other outcome is wrapped in an
        // IllegalStateException, so the paging library reports a load error.
        return when (val outcome = repository.reactToEvent(request)) {
            is Success<*> -> {
                // The safe cast also accepts a null payload. In that case reactions is null, and
                // the page is empty with no next key.
                val reactions = (outcome.data as GetNewsfeedEventReactionsQuery.Data?)?.newsfeedEventReactions
                // Drops null entries and entries without reactedBy, and turns a null id, name or
                // image URL into an empty string. A page can therefore hold fewer members than the
                // server returned.
                val members = reactions?.reactions.orEmpty().mapNotNull { it?.reactedBy }.map { reactedBy ->
                    OsirisMember().apply {
                        pk = reactedBy.id ?: ""
                        fullName = reactedBy.fullName ?: ""
                        mediumProfilePicture = reactedBy.mediumProfileImageURL ?: ""
                    }
                }
                // The cursor is kept only when hasNextPage is true, and false or null gives a null
                // key that ends paging. For example, hasNextPage true with endCursor "c2" makes
                // the next load send "c2" as its cursor.
                val nextKey = reactions?.pageInfo?.takeIf { it.hasNextPage == true }?.endCursor
                LoadResult.Page(members, null, nextKey)
            }
            else -> LoadResult.Error(IllegalStateException(outcome.toString()))
        }
    }
}
