package app.search.api

import com.valbemex.client.graphql.GlobalSearchQuickFilterQuery
import com.valbemex.client.graphql.GlobalSearchResultsQuery
import com.valbemex.client.graphql.GlobalSearchSuggestionsQuery
import com.valbemex.client.graphql.type.GlobalSearchInput
import com.valbemex.client.graphql.type.GlobalSearchSuggestionInput

/**
 * Source of global search result pages.
 */
interface GlobalSearchRepository {
    suspend fun fetchSearchResults(input: GlobalSearchInput): Result<GlobalSearchResultsQuery.Data>

    /**
     * The quick filters offered before anything is typed, named in the given language.
     */
    suspend fun fetchQuickFilterConfigs(languageCode: String): Result<List<GlobalSearchQuickFilterQuery.GlobalSearchConfig>>

    /**
     * The members, groups and features suggested for the text typed so far.
     */
    suspend fun fetchSuggestions(input: GlobalSearchSuggestionInput): Result<List<GlobalSearchSuggestionsQuery.GlobalSearchSuggestion>>
}
