/*
 * Scroll listener that shows or hides the search fragment's clear button depending on the list's
 * scroll state.
 */
package osiris.search.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.osiris.search.ui.OsirisSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final OsirisSearchFragment fragment;

    public SearchScrollListener(OsirisSearchFragment osirisSearchFragment) {
        this.fragment = osirisSearchFragment;
    }

    // Called when the list's scroll state changes
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // State 1 is RecyclerView's dragging state. The first drag sets showClearButton and
        // refreshes the button, and the flag check stops repeat updates during the same scroll.
        if (!this.fragment.showClearButton && newState == 1) {
            OsirisSearchFragment osirisSearchFragment = this.fragment;
            osirisSearchFragment.showClearButton = true;
            osirisSearchFragment.updateClearButton();
        } else if (!recyclerView.canScrollVertically(-1) && newState == 0) {
            OsirisSearchFragment osirisSearchFragment2 = this.fragment;
            osirisSearchFragment2.showClearButton = false;
            osirisSearchFragment2.updateClearButton();
        }
    }
}
