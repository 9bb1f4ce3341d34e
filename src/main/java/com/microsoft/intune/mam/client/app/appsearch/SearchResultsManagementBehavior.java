/*
 * Declares a single hook that asks an AppSearch SearchResults for its next page and reports it,
 * wrapped in an AppSearchResult, to a Consumer, with an Executor passed alongside.
 */
package com.microsoft.intune.mam.client.app.appsearch;

import android.app.appsearch.AppSearchResult;
import android.app.appsearch.SearchResult;
import android.app.appsearch.SearchResults;

import androidx.annotation.Keep;

import java.util.function.Consumer;

import java.util.List;
import java.util.concurrent.Executor;

@Keep
public interface SearchResultsManagementBehavior {
    void getNextPage(
            SearchResults searchResults,
            Executor userExecutor,
            Consumer<AppSearchResult<List<SearchResult>>> callback);
}
