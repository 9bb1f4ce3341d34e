/*
 * Turns edits in the search box into view model state updates and suggestion requests, and only
 * afterTextChanged does any work. Once the view-destroyed flag in the screen state is set, edits
 * are ignored. Otherwise the screen state is switched by whether the text is blank, queries
 * shorter than three characters reset the suggestions state, and longer queries launch a
 * suggestion fetch built from the text, the user's language and the selected filters.
 */
package globalsearch;

import android.text.Editable;
import android.text.TextWatcher;

import app.locale.LocaleManager;

import app.newsfeed5.ScreenUiState;
import app.newsfeed5.SearchSuggestionsUiState;

import kotlin.text.StringsKt;
import searchtasks.SuggestionsFetch;

import com.valbemex.client.graphql.type.GlobalSearchSuggestionInput;
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Triple;

import com.apollographql.apollo3.api.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final GlobalSearchFragment fragment;

    public SearchTextWatcher(GlobalSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String query;
        int defaultIndex = GlobalSearchFragment.DEFAULT_INDEX;
        GlobalSearchViewModel viewModel = this.fragment.getViewModel();
        // A null Editable gives a null query, which the blank check below counts as blank.
        if (editable != null) {
            query = editable.toString();
        } else {
            query = null;
        }
        if (!((ScreenUiState) viewModel.screenState.getValue()).viewDestroyedState.hasViewDestroyed) {
            boolean isBlank = true;
            if (query != null) {
                isBlank = StringsKt.isBlank(query);
            }
            MutableStateFlow screenState = viewModel.screenState;
            if (isBlank) {
                // This is the MutableStateFlow update loop: it rereads the value and retries
                // compareAndSet until no other writer has changed it in between. Blank and
                // non-blank text write different values into the screen state.
                while (true) {
                    Object value = screenState.getValue();
                    if (screenState.compareAndSet(value, ScreenUiState.copy$default((ScreenUiState) value, 2, null, 2))) {
                        break;
                    }
                }
            } else {
                while (true) {
                    Object value2 = screenState.getValue();
                    if (screenState.compareAndSet(value2, ScreenUiState.copy$default((ScreenUiState) value2, 3, null, 2))) {
                        break;
                    }
                }
                // Length counts raw characters, whitespace included: "ab" stays below the limit,
                // while " a " is non-blank with length 3 and triggers a fetch.
                if (query.length() < 3) {
                    while (true) {
                        MutableStateFlow suggestionsState = viewModel.searchSuggestionsState;
                        Object value3 = suggestionsState.getValue();
                        // Any existing suggestions state is replaced, and the method returns as
                        // soon as the write succeeds.
                        if (suggestionsState.compareAndSet(value3, new SearchSuggestionsUiState(4))) {
                            return;
                        }
                    }
                } else {
                    Triple splitSelectedResults = viewModel.splitSelectedResults();
                    List firstGroup = (List) splitSelectedResults.getFirst();
                    List secondGroup = (List) splitSelectedResults.getSecond();
                    List thirdGroup = (List) splitSelectedResults.getThird();
                    Optional.Present present = new Optional.Present<>(query);
                    String currentUserLanguageCode = LocaleManager.getCurrentUserLanguageCode();
                    // The three groups from splitSelectedResults map in turn to group, hierarchy
                    // and member filters, but the input constructor below takes them in the order
                    // member, group, hierarchy.
                    Optional firstFilter = GlobalSearchViewModel.Companion.buildGroupFilters(firstGroup);
                    Optional secondFilter = GlobalSearchViewModel.Companion.buildHierarchyFilters(secondGroup);
                    Optional thirdFilter = GlobalSearchViewModel.Companion.buildMemberFilters(thirdGroup);
                    // Fails fast when no language code is available, before anything is launched.
                    Intrinsics.checkNotNullExpressionValue(currentUserLanguageCode, "getCurrentUserLanguageCode()");
                    // SuggestionsFetch carries the view model, the built input and the raw query.
                    rt.f_2.b(f.b_2.A(viewModel), null, 0, new SuggestionsFetch(viewModel, new GlobalSearchSuggestionInput(present, currentUserLanguageCode, thirdFilter, firstFilter, secondFilter), query, null), 3);
                }
            }
        }
    }
}
