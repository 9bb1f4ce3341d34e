/*
 * Applies a fetch Outcome to a follow-people fragment's screen as the one-argument function O. It
 * first stops the swipe-refresh indicator and hides both progress views. On Success with list data
 * it switches between the empty-state text and the pager and hands the items to the fragment's
 * adapter; any other outcome shows a request-failed snackbar. Both branches end by clearing the
 * loading flag on the fragment's pagination listener. Each view is read from fragment.binding when
 * it is needed, and a null binding or view just skips that step.
 */
package app.follow.listeners;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;
import app.recycler.EndlessScrollListener;
import app.ui.binding.RefreshablePagerBinding;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.follow.ui.FollowPeopleFragment;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 1 passed to Lambda matches the single Outcome argument that O takes.
 */
public final class FollowPeopleResultHandler extends Lambda implements xq.l_2 {

    public final FollowPeopleFragment fragment;

    public FollowPeopleResultHandler(FollowPeopleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object O(Object result) {
        SwipeRefreshLayout swipeRefreshLayout;
        TestableProgressBar progressBar;
        View spinner;
        Outcome followPeopleResult = (Outcome) result;
        int NO_VALUE = FollowPeopleFragment.NO_VALUE;
        // Starts null because the empty-list branch assigns it only when the binding exists, and
        // the visibility call after that checks for null.
        RecyclerView recyclerView = null;

        RefreshablePagerBinding refreshablePagerBinding = fragment.binding;
        // Runs before the outcome is examined, so the refresh indicator stops on success and
        // failure alike.
        swipeRefreshLayout = refreshablePagerBinding != null ? (SwipeRefreshLayout) refreshablePagerBinding.swipeRefreshLayout : null;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        RefreshablePagerBinding refreshablePagerBinding2 = fragment.binding;
        progressBar = refreshablePagerBinding2 != null ? (TestableProgressBar) refreshablePagerBinding2.primaryProgress : null;
        if (progressBar != null) progressBar.setVisibility(View.GONE);

        RefreshablePagerBinding refreshablePagerBinding3 = fragment.binding;
        spinner = refreshablePagerBinding3 != null ? refreshablePagerBinding3.secondaryProgress : null;
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
        // Only Success counts as a result; every other Outcome goes to the error branch.
        if (followPeopleResult instanceof Success success) {

            Object data = success.data;
            // only a mutable list is accepted as page data
            List list = data instanceof List && (!(data instanceof kotlin.jvm.internal.markers.KMappedMarker) || data instanceof kotlin.jvm.internal.markers.KMutableList) ? (List) data : null;

            // If data is not accepted as a list, the pager and the empty text stay as they were,
            // but the loading flag below is still cleared.
            if (list != null) {
                if (list.isEmpty()) {
                    // The empty text is shown only when hideCurrentMember is set; otherwise an
                    // empty result just hides the pager and leaves the text untouched.
                    if (fragment.hideCurrentMember) {
                        RefreshablePagerBinding refreshablePagerBinding4 = fragment.binding;
                        var emptyViewText = refreshablePagerBinding4 != null ? (MaterialTextView) refreshablePagerBinding4.actionText : null;
                        if (emptyViewText != null) {
                            emptyViewText.setVisibility(View.VISIBLE);
                        }
                    }
                    RefreshablePagerBinding refreshablePagerBinding5 = fragment.binding;
                    if (refreshablePagerBinding5 != null) {
                        recyclerView = (RecyclerView) refreshablePagerBinding5.pager;
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // A non-empty page hides the empty text and shows the pager before the items
                    // are submitted.
                    RefreshablePagerBinding refreshablePagerBinding5 = fragment.binding;
                    var emptyViewText = refreshablePagerBinding5 != null ? (MaterialTextView) refreshablePagerBinding5.actionText : null;
                    if (emptyViewText != null) {
                        emptyViewText.setVisibility(View.GONE);
                    }
                    RefreshablePagerBinding refreshablePagerBinding6 = fragment.binding;
                    recyclerView = refreshablePagerBinding6 != null ? (RecyclerView) refreshablePagerBinding6.pager : null;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    ListAdapter listAdapter = fragment.followPeopleAdapter;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; submitting a page before followPeopleAdapter is
                    // set fails here with that exception.
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("followPeopleAdapter");
                        throw null;
                    }
                    // The adapter receives CollectionsKt.toList(list), not the list itself.
                    listAdapter.submitList(CollectionsKt.toList(list));
                }
            }

            // Cleared on every Success, even when data was not a usable list.
            EndlessScrollListener endlessScrollListener = fragment.paginationScrollListener;
            if (endlessScrollListener != null) {
                endlessScrollListener.loading = false;
            }
        } else {
            // getView returns null when the fragment has no view; then no snackbar is shown, but
            // the loading flag is still cleared.
            View rootView = fragment.getView();
            if (rootView != null) {
                // Uses the request-failed string and the warning icon; the other arguments are
                // passed through as given.
                OsirisUiUtils.makeSnackbar(rootView, R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, null, 0, R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
            }
            var endlessScrollListener = fragment.paginationScrollListener;
            if (endlessScrollListener != null) {
                endlessScrollListener.loading = false;
            }
        }
        // Returns Unit so the handler fits the function type it implements.
        return Unit.INSTANCE;
    }
}
