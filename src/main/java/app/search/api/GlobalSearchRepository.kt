package app.search.api

import com.valbemex.client.graphql.GlobalSearchResultsQuery
import com.valbemex.client.graphql.type.GlobalSearchInput

/**
 * Source of global search result pages.
 */
interface GlobalSearchRepository {
    suspend fun fetchSearchResults(input: GlobalSearchInput): Result<GlobalSearchResultsQuery.Data>
}
