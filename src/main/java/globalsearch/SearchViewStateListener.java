/*
 * Reacts to search view transitions for GlobalSearchFragment by turning the fragment's back-press
 * callback off or on and updating the view model's screen state, branching on the ordinal of the
 * new transition state.
 */
package globalsearch;

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;
import com.google.android.material.search.SearchView;

import androidx.activity.OnBackPressedCallback;

import app.newsfeed5.ScreenUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchViewStateListener implements SearchView.TransitionListener {

    public final GlobalSearchFragment fragment;

    public SearchViewStateListener(GlobalSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(SearchView searchView, SearchView.TransitionState previousState, SearchView.TransitionState newState) {
        // Branching on the ordinal ties this logic to the declaration order of
        // SearchView.TransitionState; ordinals other than 0 and 2 leave everything unchanged.
        int ordinal = newState.ordinal();
        OnBackPressedCallback onBackPressedCallback = fragment.getBackPressedCallback();
        if (ordinal == 0) {
            onBackPressedCallback.setEnabled(false);
            GlobalSearchViewModel viewModel = fragment.getViewModel();
            MutableStateFlow flow;
            ScreenUiState value;
            // Read, copy, compareAndSet loop: if another writer changes screenState between
            // getValue and compareAndSet, the copy is rebuilt from the fresh value, so that
            // concurrent update is not overwritten.
            do {
                flow = viewModel.screenState;
                value = (ScreenUiState) flow.getValue();
            } while (!flow.compareAndSet(value, ScreenUiState.copy$default(value, 4, null, 2)));
        } else if (ordinal == 2) {
            // Back handling is enabled for this state, the counterpart of disabling it in the
            // ordinal 0 branch.
            onBackPressedCallback.setEnabled(true);
            fragment.getViewModel().resetScreenState();
        }
    }
}
