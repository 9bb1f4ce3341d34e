/*
 * Holds the suggestions list shown while typing together with its ui state code, as a diffable
 * list item. Its id is built from the code and the list's hash, so a list with a different hash
 * gives a new id, and content sameness means full equality.
 */
package app.newsfeed5;

import adapter.Diffable;

import codes.EventTypes;
import naming.UiStateNames;
import validation.ValueChecks;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionsUiState implements Diffable {
    public final List<Diffable> searchSuggestions;
    public final int uiState;

    public SearchSuggestionsUiState(int i, List list) {
        ValueChecks.requireSet(i, "uiState");
        Intrinsics.checkNotNullParameter(list, "searchSuggestions");
        this.uiState = i;
        this.searchSuggestions = list;
    }

    public SearchSuggestionsUiState(int i) {
        // Starts from Kotlin's shared empty list, so a fresh state has no suggestions.
        this(i, EmptyList.INSTANCE);
    }

    @Override
    public final boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!(obj instanceof SearchSuggestionsUiState)) {
            return false;
        }
        // The instanceof check above means any other item type is never the same content.
        return Intrinsics.areEqual(obj, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchSuggestionsUiState(uiState=");
        sb.append(UiStateNames.toName(this.uiState));
        sb.append(", searchSuggestions=");
        sb.append(this.searchSuggestions);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSuggestionsUiState)) {
            return false;
        }
        SearchSuggestionsUiState searchSuggestionsUiState = (SearchSuggestionsUiState) obj;
        return this.uiState == searchSuggestionsUiState.uiState && Intrinsics.areEqual(this.searchSuggestions, searchSuggestionsUiState.searchSuggestions);
    }

    @Override
    public final String getId() {
        // Concatenates the two numbers as text; if the code is 3 and the list hash is 42, the id
        // is "342".
        StringBuilder sb = new StringBuilder("");
        sb.append(EventTypes.toCode(this.uiState));
        sb.append(this.searchSuggestions.hashCode());
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.searchSuggestions.hashCode() + (EventTypes.toCode(this.uiState) * 31);
    }
}
