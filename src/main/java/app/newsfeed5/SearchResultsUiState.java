/*
 * Holds the results screen state: a ui state code, the profile, recognition and celebration result
 * holders, and the searched keyword. The full constructor rejects an unset code and any null part,
 * and the one-argument form fills in empty result holders and a blank keyword. copy$default builds
 * an altered copy by keeping the fields whose mask bits are set, then runs the same checks before
 * constructing. equals, hashCode and toString cover all five fields, with the code turned into a
 * number for hashing and a name for printing.
 */
package app.newsfeed5;

import codes.EventTypes;
import naming.UiStateNames;
import validation.ValueChecks;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsUiState {
    public final SearchResultsCelebration celebrationResults;
    public final String keyword;
    public final int uiState;
    public final SearchResultsProfile profileResults;
    public final SearchResultsRecognition recognitionResults;

    public SearchResultsUiState(int i, SearchResultsProfile searchResultsProfile, SearchResultsRecognition searchResultsRecognition, SearchResultsCelebration searchResultsCelebration, String str) {
        // Checks run before any field is assigned, so a failing argument leaves no half-built
        // object.
        ValueChecks.requireSet(i, "uiState");
        Intrinsics.checkNotNullParameter(searchResultsProfile, "profileResults");
        Intrinsics.checkNotNullParameter(searchResultsRecognition, "recognitionResults");
        Intrinsics.checkNotNullParameter(searchResultsCelebration, "celebrationResults");
        Intrinsics.checkNotNullParameter(str, "keyword");
        this.uiState = i;
        this.profileResults = searchResultsProfile;
        this.recognitionResults = searchResultsRecognition;
        this.celebrationResults = searchResultsCelebration;
        this.keyword = str;
    }

    public SearchResultsUiState(int i) {
        // Each result holder comes from its mask constructor, so each has a null stream and a
        // total of 0.
        this(i, new SearchResultsProfile(0), new SearchResultsRecognition(0), new SearchResultsCelebration(0), "");
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 keep, in order, uiState, profileResults, recognitionResults,
     * celebrationResults and keyword from the source; a cleared bit takes the argument. For
     * example, mask 30 replaces only uiState and keeps the other four.
     */
    public static SearchResultsUiState copy$default(SearchResultsUiState searchResultsUiState, int i, SearchResultsProfile searchResultsProfile, SearchResultsRecognition searchResultsRecognition, SearchResultsCelebration searchResultsCelebration, String str, int i2) {
        if ((i2 & 1) != 0) {
            i = searchResultsUiState.uiState;
        }
        SearchResultsProfile searchResultsProfile2 = searchResultsProfile;
        if ((i2 & 2) != 0) {
            searchResultsProfile2 = searchResultsUiState.profileResults;
        }
        SearchResultsRecognition searchResultsRecognition2 = searchResultsRecognition;
        if ((i2 & 4) != 0) {
            searchResultsRecognition2 = searchResultsUiState.recognitionResults;
        }
        SearchResultsCelebration searchResultsCelebration2 = searchResultsCelebration;
        if ((i2 & 8) != 0) {
            searchResultsCelebration2 = searchResultsUiState.celebrationResults;
        }
        String str2 = str;
        if ((i2 & 16) != 0) {
            str2 = searchResultsUiState.keyword;
        }
        // A cleared bit passes the caller's argument on unchecked up to here, so a null or unset
        // value fails at this point with the field's name.
        ValueChecks.requireSet(i, "uiState");
        Intrinsics.checkNotNullParameter(searchResultsProfile2, "profileResults");
        Intrinsics.checkNotNullParameter(searchResultsRecognition2, "recognitionResults");
        Intrinsics.checkNotNullParameter(searchResultsCelebration2, "celebrationResults");
        Intrinsics.checkNotNullParameter(str2, "keyword");
        return new SearchResultsUiState(i, searchResultsProfile2, searchResultsRecognition2, searchResultsCelebration2, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultsUiState)) {
            return false;
        }
        SearchResultsUiState searchResultsUiState = (SearchResultsUiState) obj;
        return this.uiState == searchResultsUiState.uiState && Intrinsics.areEqual(this.profileResults, searchResultsUiState.profileResults) && Intrinsics.areEqual(this.recognitionResults, searchResultsUiState.recognitionResults) && Intrinsics.areEqual(this.celebrationResults, searchResultsUiState.celebrationResults) && Intrinsics.areEqual(this.keyword, searchResultsUiState.keyword);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash in field order, starting from the numeric code of uiState.
        return this.keyword.hashCode() + ((this.celebrationResults.hashCode() + ((this.recognitionResults.hashCode() + ((this.profileResults.hashCode() + (EventTypes.toCode(this.uiState) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchResultsUiState(uiState=");
        sb.append(UiStateNames.toName(this.uiState));
        sb.append(", profileResults=");
        sb.append(this.profileResults);
        sb.append(", recognitionResults=");
        sb.append(this.recognitionResults);
        sb.append(", celebrationResults=");
        sb.append(this.celebrationResults);
        sb.append(", keyword=");
        return androidx.activity.n_2.b(sb, this.keyword, ")");
    }
}
