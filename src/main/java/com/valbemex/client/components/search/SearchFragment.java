/*
 * Provides the shared machinery for a search screen: a text field, clear and back buttons and a
 * RecyclerView of results. Subclasses supply the search call, results setup, reset and back
 * handling. The fragment listens to its own field, and every edit cancels any queued or running
 * search and trims the text. It then resets results, waits for more characters, or posts
 * searchRunnable on the root view to run after 100 ms. Because each edit first removes the
 * previous post, rapid typing leaves at most one queued run, and stopping the fragment cancels
 * pending work and hides the keyboard.
 */
package com.valbemex.client.components.search;

import app.analytics.ViewUtils;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;

import app.network2.ApiRequest;

/**
 * Base class for a search page composed of a text search box for querying some list, and a query
 * results list for the user to scroll through.
 */
public abstract class SearchFragment extends BaseFragment implements TextWatcher, View.OnClickListener {

    public RecyclerView resultsView;
    public LinearLayoutManager layoutManager;
    public AppCompatImageButton clearButton;
    public EditText searchField;
    /**
     * Created lazily and reused, because removeCallbacks only drops a post of the same instance.
     * Both afterTextChanged and cancelPendingSearch fill this one field rather than making new
     * instances.
     */
    public r_2 searchRunnable;
    /**
     * Last trimmed text from the field, set on every edit even when it is too short to search.
     */
    public String query;
    public ApiRequest searchCall;
    public TextView toTextView;
    public AppCompatImageButton backButton;
    public ProgressBar loadingProgress;
    /**
     * When true, onStart opens the keyboard on the search field; when false, onStart hides it.
     */
    public boolean autoFocus = true;

    public SearchFragment() {
    }

    /** Create a call to execute the search with the specified phrase. */
    public abstract ApiRequest createSearchCall(String name);

    /** Setup the results view. */
    public abstract void setupResults();

    /**
     * Reset the state of the results view. Called instead of performing a blank search.
     */
    public abstract void resetResults();

    /** Handle the back button being clicked. */
    public abstract void onBackButtonClicked();

    /** Only start query search after this many characters. */
    public int getMinQueryLength() {
        // Subclasses can override this. With 3, typing "ab" queues nothing while "abc" queues a
        // search; length is measured after trimming, so " ab " still counts as 2.
        return 3;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        Resources res = getResources();
        loadingProgress = (ProgressBar) view.findViewById(R.id.search_loading_progress);

        // RecyclerView setup
        resultsView = (RecyclerView) view.findViewById(R.id.search_results);
        layoutManager = new LinearLayoutManager(view.getContext());
        resultsView.setLayoutManager(layoutManager);
        resultsView.setHasFixedSize(false);

        // Search field
        searchField = (EditText) view.findViewById(R.id.search_field);
        searchField.addTextChangedListener(this);
        searchField.requestFocus();

        clearButton = (AppCompatImageButton) view.findViewById(R.id.clear_button);
        // mutate gives this button its own drawable state, so the grey tint does not change other
        // views that load the same drawable resource.
        clearButton.getDrawable().mutate().setColorFilter(res.getColor(R.color.grey40), PorterDuff.Mode.SRC_IN);
        clearButton.setOnClickListener(this);
        backButton = (AppCompatImageButton) view.findViewById(R.id.back_button);
        backButton.getDrawable().mutate().setColorFilter(res.getColor(R.color.grey40), PorterDuff.Mode.SRC_IN);
        backButton.setOnClickListener(this);
        toTextView = (TextView) view.findViewById(R.id.to_text_view);
        view.findViewById(R.id.pill_header).setVisibility(View.GONE);
        // Called last so subclass setup can use resultsView, layoutManager and the other fields
        // assigned above.
        setupResults();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (autoFocus) {
            ViewUtils.showKeyboard(getActivity(), searchField);
        } else {
            ViewUtils.hideKeyboardForView(getActivity(), searchField);
        }
    }

    @Override
    public final void onStop() {
        // Runs before super.onStop while the view still exists, so the queued run can be removed
        // from it and an unfinished searchCall cancelled.
        cancelPendingSearch();
        ViewUtils.hideKeyboardForView(getActivity(), searchField);
        super.onStop();
    }

    /**
     * Both pre-edit hooks are empty; all handling happens in afterTextChanged once the edit is
     * complete.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        cancelPendingSearch();

        query = s.toString().trim();
        // An empty query resets the results instead of searching. A too-short one leaves the
        // current results showing, since any pending search was already cancelled above.
        if (TextUtils.isEmpty(query)) {
            resetResults();
        } else if (query.length() < getMinQueryLength()) {
            // Do nothing yet, need minimum input
        } else {
            // Without a view there is nothing to post on, so the edit queues no search.
            if (getView() != null) {
                final View view = getView();
                if (searchRunnable == null) {
                    searchRunnable = new r_2(6, this);
                }
                view.postDelayed(searchRunnable, 100);
            }
        }
        // The clear button follows the trimmed query, so a field holding only spaces also hides
        // it.
        clearButton.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
    }

    /** Cancel any pending search that hasn't been processed yet. */
    public final void cancelPendingSearch() {
        // Only a non-null call that is not already cancelled is cancelled and the field cleared;
        // an already cancelled call stays referenced.
        if (searchCall != null && !searchCall.isCanceled()) {
            searchCall.cancel();
            searchCall = null;
        }
        View view = getView();
        if (view != null) {
            if (searchRunnable == null) {
                searchRunnable = new r_2(6, this);
            }
            view.removeCallbacks(searchRunnable);
        }
    }

    @Override
    public void onClick(View v) {
        // Clearing the text fires afterTextChanged with an empty query, which resets results and
        // hides this button. The focus event lets accessibility services announce the field again.
        if (v == clearButton) {
            searchField.getText().clear();
            searchField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else if (v == backButton) {
            onBackButtonClicked();
        }
    }

}
