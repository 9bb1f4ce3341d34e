package searchtasks

import adapter.Diffable
import app.newsfeed5.GlobalSearchKeywordSuggestion
import app.newsfeed5.GlobalSearchSuggestion
import com.valbemex.client.graphql.type.GlobalSearchResultType
import com.valbemex.client.graphql.type.GlobalSearchSuggestionInput
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel
import com.valbemex.client.osiris.globalsearch.viewmodel.SearchSuggestionsUiState
import kotlinx.coroutines.CoroutineScope
import searchui.SearchScreenState

/**
 * The suggestions fetch the search field's text watcher (globalsearch.SearchTextWatcher) launches:
 * the "search for" row of the typed text, then a row for each suggested member and group (the rows
 * a selection can filter by; features are not among them), the typed text highlighted; a failed
 * request leaves the suggestions in API_FAILURE. The fourth argument is the continuation slot of
 * the compiled lambda, unused.
 */
class SuggestionsFetch(
    private val viewModel: GlobalSearchViewModel,
    private val input: GlobalSearchSuggestionInput,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchSuggestionsState.value = SearchSuggestionsUiState(uiState = SearchScreenState.LOADING)
        viewModel.repository.fetchSuggestions(input)
            .onSuccess { suggestions ->
                val rows = mutableListOf<Diffable>(GlobalSearchKeywordSuggestion(query))
                suggestions.forEach { suggestion ->
                    suggestion.globalSearchMemberContent?.let {
                        rows.add(GlobalSearchSuggestion(it.id, it.name, it.jobTitle.orEmpty(), it.primaryGroup, it.country,
                            it.imageUrl.orEmpty(), query, GlobalSearchResultType.MEMBER))
                    }
                    suggestion.globalSearchSuggestionGroupContent?.let {
                        rows.add(GlobalSearchSuggestion(it.id, it.name, it.hierarchyName, "", "", "", query,
                            GlobalSearchResultType.GROUP))
                    }
                }
                viewModel.searchSuggestionsState.value =
                    SearchSuggestionsUiState(uiState = SearchScreenState.COMPLETE, searchSuggestions = rows)
            }
            .onFailure {
                viewModel.searchSuggestionsState.value = SearchSuggestionsUiState(uiState = SearchScreenState.API_FAILURE)
            }
    }
}
