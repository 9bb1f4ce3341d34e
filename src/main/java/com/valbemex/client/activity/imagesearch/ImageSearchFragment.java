/*
 * Shows image search results as a staggered grid inside the shared search screen and passes
 * queries and picks to its host activity, which must implement ImageSearchListener. Queries leave
 * through onEditorAction or onStart, which clear the grid to its placeholder row and call
 * listener.onSearchSubmitted. Results come back later through showResults, which
 * ImageSearchViewImpl and PageLoadCallback call after finding this fragment by tag. pagingHelper's
 * span count switches between 2 for tiles and 1 for the full-width message row.
 */
package com.valbemex.client.activity.imagesearch;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.analytics.ViewUtils;
import app.network2.ApiRequest;

import banner.BannerItem;
import banner.BannerItemList;

import com.valbemex.client.R;
import com.valbemex.client.components.search.SearchFragment;

import imageselection.ImageDiffCallback;

public class ImageSearchFragment extends SearchFragment implements ImageSearchAdapter.OnImageClickListener, TextView.OnEditorActionListener {

    public ImageSearchListener listener;
    public BannerItemList searchResults = new BannerItemList();
    public ImageSearchAdapter adapter;

    public StaggeredGridLayoutManager pagingHelper;

    @Override
    public final void setupResults() {
        autoFocus = false;
        // Two vertical columns. After each finished layout pass the span assignments are dropped,
        // so the next layout assigns spans afresh.
        pagingHelper = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public final void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                // recompute the span of each item once the layout has finished
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) resultsView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        };
        resultsView.setLayoutManager(pagingHelper);
        adapter = new ImageSearchAdapter(getContext(), searchResults, this);
        resultsView.setAdapter(adapter);

        // Caches up to one page of off-screen tiles (PAGE_SIZE, 26) and turns off item animations,
        // so diff updates apply without animating.
        resultsView.setItemViewCacheSize(ImageSearchPresenter.PAGE_SIZE);
        resultsView.setItemAnimator(null);

        backButton.setImageResource(2131231405);
        // mutate() gives this button its own drawable state, so the grey tint does not carry over
        // to other users of the same drawable resource.
        backButton.getDrawable().mutate().setColorFilter(getResources().getColor(R.color.grey65), PorterDuff.Mode.SRC_IN);
        backButton.setEnabled(false);
        backButton.setClickable(false);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setOnEditorActionListener(this);
        searchField.setHint(R.string.image_selection_search_hint);
    }

    @Override
    public final void resetResults() {
        // nothing: inherited method
    }

    @Override
    public final void onBackButtonClicked() {
        // nothing: inherited method
    }

    @Override
    public final ApiRequest createSearchCall(String query) {
        // No request is built here; searches leave this fragment through
        // listener.onSearchSubmitted instead.
        return null;
    }

    public final void showResults(BannerItemList results) {
        if (adapter.results.getItems().isEmpty() || results.getItems().isEmpty()) {
            // The empty placeholder row is not in either list, so a full refresh is used instead.
            adapter.results = results;
            adapter.notifyDataSetChanged();
        } else {
            // The diff must be computed against the old list before adapter.results is replaced.
            // The new list must then be in place before dispatching, because the resulting adapter
            // updates bind from adapter.results.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ImageDiffCallback(adapter.results.getItems(), results.getItems()));
            adapter.results = results;
            diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }
        // The keyboard is hidden on every result update, including the placeholder clears.
        ViewUtils.hideKeyboardForView(getActivity(), searchField);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement ImageSearchListener fails at attach time with a
            // message naming that host.
            listener = (ImageSearchListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ImageSearchListener");
        }
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String searchQuery = searchField.getText().toString();
        boolean handled = false;

        // Either a hardware Enter key or the keyboard's search action submits. An empty query is
        // left unhandled and returns false, so the event is not consumed.
        boolean isSearchKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        if (isSearchKey || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(searchQuery)) {
                ViewUtils.hideKeyboardForView(getActivity(), searchField);
                // Resets to two columns, since showError may have switched to one, and clears the
                // grid to its placeholder row before the new search starts.
                pagingHelper.setSpanCount(2);
                showResults(new BannerItemList());

                if (listener != null) {
                    listener.onSearchSubmitted(searchQuery);
                }

                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen clears earlier results and searches
        // the default query again.
        pagingHelper.setSpanCount(2);
        showResults(new BannerItemList());

        if (listener != null) {
            // default query shown before the user searches
            listener.onSearchSubmitted("high five");
        }
    }

    public interface ImageSearchListener {
        void onSearchSubmitted(String searchQuery);
        void onImageSelected(BannerItem selectedImage);
    }
}
