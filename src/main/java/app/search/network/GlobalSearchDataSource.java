/*
 * Suspend-style contract for global search. It covers quick filter configs, suggestions for a
 * suggestion input, and full results for a search input. Each method takes the caller's
 * continuation last and delivers a Kotlin Result, so failures travel as values. Results arrive as
 * a whole data object, not a list.
 */
package app.search.network;

import com.valbemex.client.graphql.GlobalSearchQuickFilterQuery;
import com.valbemex.client.graphql.GlobalSearchResultsQuery;
import com.valbemex.client.graphql.GlobalSearchSuggestionsQuery;
import com.valbemex.client.graphql.type.GlobalSearchInput;
import com.valbemex.client.graphql.type.GlobalSearchSuggestionInput;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface GlobalSearchDataSource {
    Object fetchQuickFilterConfigs(Continuation<? super Result<? extends List<GlobalSearchQuickFilterQuery.GlobalSearchConfig>>> continuation);

    Object fetchSuggestions(GlobalSearchSuggestionInput input,
            Continuation<? super Result<? extends List<GlobalSearchSuggestionsQuery.GlobalSearchSuggestion>>> continuation);

    Object fetchResults(GlobalSearchInput input, Continuation<? super Result<GlobalSearchResultsQuery.Data>> continuation);
}
