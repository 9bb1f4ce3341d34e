/*
 * Answers the three GlobalSearchRepository calls over the one GraphQLClient it is given, keeping
 * no other state. Each method builds its Apollo query, runs it inside graphQL.executeRequest,
 * turns the response into a GenericFailure with its errors when hasErrors() is true and into a
 * Success otherwise, and passes that outcome through unwrap to get the Result it returns.
 */
package app.search.api

import app.core.GenericFailure
import app.core.Success
import app.network.GraphQLClient
import com.valbemex.client.graphql.GlobalSearchQuickFilterQuery
import com.valbemex.client.graphql.GlobalSearchResultsQuery
import com.valbemex.client.graphql.GlobalSearchSuggestionsQuery
import com.valbemex.client.graphql.type.GlobalSearchInput
import com.valbemex.client.graphql.type.GlobalSearchSuggestionInput
import com.apollographql.apollo3.api.Optional
import core.unwrap

/**
 * Runs the global search results query through the GraphQL client; GraphQL errors become a failed
 * Result.
 */
class SearchDataSource(private val graphQL: GraphQLClient) : GlobalSearchRepository {

    override suspend fun fetchSearchResults(input: GlobalSearchInput): Result<GlobalSearchResultsQuery.Data> =
        graphQL.executeRequest {
            // Optional.Present sends the input as an explicit value for the query's optional
            // argument.
            it.query(GlobalSearchResultsQuery(Optional.Present(input))).execute().run {
                if (hasErrors()) GenericFailure(errors) else Success(data)
            }
        }.unwrap()

    override suspend fun fetchQuickFilterConfigs(languageCode: String): Result<List<GlobalSearchQuickFilterQuery.GlobalSearchConfig>> =
        graphQL.executeRequest {
            it.query(GlobalSearchQuickFilterQuery(languageCode)).execute().run {
                // A response with no data or no config list succeeds with an empty list rather
                // than null.
                if (hasErrors()) GenericFailure(errors) else Success(data?.globalSearchConfigs.orEmpty())
            }
        }.unwrap()

    override suspend fun fetchSuggestions(input: GlobalSearchSuggestionInput): Result<List<GlobalSearchSuggestionsQuery.GlobalSearchSuggestion>> =
        graphQL.executeRequest {
            it.query(GlobalSearchSuggestionsQuery(Optional.Present(input))).execute().run {
                // Missing suggestions give an empty list, and null entries are dropped, so [a,
                // null, b] yields [a, b].
                if (hasErrors()) GenericFailure(errors) else Success(data?.globalSearchSuggestions.orEmpty().filterNotNull())
            }
        }.unwrap()
}
