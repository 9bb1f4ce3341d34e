package com.valbemex.client.osiris.globalsearch.viewmodel

import adapter.Diffable
import androidx.paging.PagingData
import app.newsfeed5.LikeApiResult
import app.newsfeed5.QuickSearchFilter
import app.newsfeed5.QuickSearchFiltersUiState
import app.newsfeed5.ScreenUiState
import app.newsfeed5.SearchResultsCelebration
import app.newsfeed5.SearchResultsProfile
import app.newsfeed5.SearchResultsRecognition
import app.newsfeed5.SearchResultsUiState
import app.newsfeed5.SearchSuggestionsUiState
import app.newsfeed5.SearchUiState
import app.newsfeed5.ViewDestroyedState
import searchui.SearchScreenState

/*
 * The search screen's states are compiled classes (app.newsfeed5); these give Kotlin their
 * constructors with named and default arguments and their copy functions. A part that is not
 * given starts in SearchScreenState.DEFAULT with nothing in it.
 */

fun QuickSearchFiltersUiState(
    uiState: Int = SearchScreenState.DEFAULT,
    quickSearchFilters: List<QuickSearchFilter> = emptyList(),
): QuickSearchFiltersUiState = QuickSearchFiltersUiState(uiState, quickSearchFilters)

fun SearchSuggestionsUiState(
    uiState: Int = SearchScreenState.DEFAULT,
    searchSuggestions: List<Diffable> = emptyList(),
): SearchSuggestionsUiState = SearchSuggestionsUiState(uiState, searchSuggestions)

fun SearchResultsUiState(
    uiState: Int = SearchScreenState.DEFAULT,
    profileResults: SearchResultsProfile = SearchResultsProfile(),
    recognitionResults: SearchResultsRecognition = SearchResultsRecognition(),
    celebrationResults: SearchResultsCelebration = SearchResultsCelebration(),
    keyword: String = "",
): SearchResultsUiState = SearchResultsUiState(uiState, profileResults, recognitionResults, celebrationResults, keyword)

fun SearchUiState(
    screenUiState: ScreenUiState,
    quickSearchFiltersUiState: QuickSearchFiltersUiState,
    searchSuggestionsUiState: SearchSuggestionsUiState,
    selectedSearchFiltersUiState: QuickSearchFiltersUiState,
    searchResultsUiState: SearchResultsUiState,
): SearchUiState = SearchUiState(
    screenUiState,
    quickSearchFiltersUiState,
    searchSuggestionsUiState,
    selectedSearchFiltersUiState,
    searchResultsUiState,
)

/**
 * The view positions saved when the results view is destroyed: the results page, the search
 * list's scroll position and the selected filters' scroll offset.
 */
fun ViewDestroyedState(
    requiredSelectedItem: Int,
    requiredSearchPosition: Int,
    quickFilterPosition: Int,
    didDestroyView: Boolean,
): ViewDestroyedState = ViewDestroyedState(requiredSelectedItem, requiredSearchPosition, quickFilterPosition, didDestroyView)

fun ScreenUiState.copy(
    screenState: Int = this.screenState,
    viewDestroyedState: ViewDestroyedState = this.viewDestroyedState,
): ScreenUiState = ScreenUiState(screenState, viewDestroyedState)

fun SearchResultsUiState.copy(
    uiState: Int = this.uiState,
    profileResults: SearchResultsProfile = this.profileResults,
    recognitionResults: SearchResultsRecognition = this.recognitionResults,
    celebrationResults: SearchResultsCelebration = this.celebrationResults,
    keyword: String = this.keyword,
): SearchResultsUiState = SearchResultsUiState(uiState, profileResults, recognitionResults, celebrationResults, keyword)

fun SearchResultsRecognition.copy(
    recognitions: PagingData<Diffable>? = this.recognitions,
    total: Int = this.total,
): SearchResultsRecognition = SearchResultsRecognition(recognitions, total)

/**
 * The quick filter tabs' request result starts with no data (1; 2 is success, 3 failure).
 */
fun LikeApiResult(result: Int = 1): LikeApiResult = LikeApiResult(result)
