package app.search.api

import com.valbemex.client.graphql.GlobalSearchQuickFilterQuery
import com.valbemex.client.graphql.GlobalSearchResultsQuery
import com.valbemex.client.graphql.type.GlobalSearchInput

/**
 * Source of global search result pages.
 */
interface GlobalSearchRepository {
    suspend fun fetchSearchResults(input: GlobalSearchInput): Result<GlobalSearchResultsQuery.Data>

    /**
     * The quick filters offered before anything is typed, named in the given language.
     */
    suspend fun fetchQuickFilterConfigs(languageCode: String): Result<List<GlobalSearchQuickFilterQuery.GlobalSearchConfig>>
}
