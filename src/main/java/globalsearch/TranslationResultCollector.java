/*
 * Applies a successful translation result to the results on the global search screen. When the
 * fragment's view is RESUMED and the Outcome is a Success, the TranslatedSpecification it carries
 * supplies an event id and translated text. The view model's search results state is then replaced
 * in one atomic step with a state whose recognition paging data has passed through a
 * TranslationUpdate for that event. Failures, and results that arrive while the view is not
 * resumed, are dropped.
 */
package globalsearch;

import adapter.Diffable;

import androidx.lifecycle.Lifecycle;

import app.core.Outcome;
import app.core.Success;

import app.newsfeed5.SearchResultsRecognition;
import app.newsfeed5.SearchResultsUiState;

import searchtasks.TranslationUpdate;

import app.newsfeed2.TranslatedSpecification;

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationResultCollector extends Lambda implements Function1 {
    public final GlobalSearchFragment fragment;

    public TranslationResultCollector(GlobalSearchFragment globalSearchFragment) {
        super(1);
        this.fragment = globalSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object state;
        SearchResultsUiState searchResultsUiState;
        SearchResultsRecognition searchResultsRecognition;
        PagingData updatedRecognitions;
        Outcome outcome = (Outcome) obj;
        GlobalSearchFragment globalSearchFragment = this.fragment;
        if (globalSearchFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && (outcome instanceof Success)) {
            GlobalSearchFragment globalSearchFragment2 = this.fragment;
            int defaultIndex = GlobalSearchFragment.DEFAULT_INDEX;
            GlobalSearchViewModel viewModel = globalSearchFragment2.getViewModel();
            // Success data is cast to TranslatedSpecification; other payload types fail here.
            TranslatedSpecification translatedSpecification = (TranslatedSpecification) ((Success) outcome).data;
            String eventId = translatedSpecification.eventId;
            // Both fields must be non-null before any state is touched.
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            String translatedContent = translatedSpecification.translatedContent;
            Intrinsics.checkNotNullParameter(translatedContent, "translatedContent");
            MutableStateFlow stateFlow = viewModel.searchResultsState;
            // Each retry rereads the latest state and rebuilds the update from it, so a concurrent
            // change to searchResultsState is not overwritten.
            do {
                state = stateFlow.getValue();
                searchResultsUiState = (SearchResultsUiState) state;
                searchResultsRecognition = searchResultsUiState.recognitionResults;
                PagingData<Diffable> recognitions = searchResultsRecognition.recognitions;
                updatedRecognitions = null;
                // Without recognitions there is nothing to transform, and null is written back as
                // the recognition data in that case.
                if (recognitions != null) {
                    updatedRecognitions = lk.a_2.t(recognitions, new TranslationUpdate(eventId, translatedContent, null));
                }
            } while (!stateFlow.compareAndSet(state, SearchResultsUiState.copy$default(searchResultsUiState, 0, null, SearchResultsRecognition.copy$default(searchResultsRecognition, updatedRecognitions, 0, 2), null, null, 27)));
        }
        return Unit.INSTANCE;
    }
}
