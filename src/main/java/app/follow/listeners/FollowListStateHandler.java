/*
 * Reacts to the outcome of loading the follow list for a FollowContainerFragment. It first hides
 * the progress view. On a success that carries a list, it either shows the empty-state message and
 * hides the people list, or hides the message, shows the list and submits a copy to the fragment's
 * search adapter. Any outcome other than success shows a request-failed snackbar on the fragment's
 * view. All view access goes through the fragment's binding, and each step is skipped when the
 * binding or the view is null.
 */
package app.follow.listeners;

import app.core.Outcome;
import app.core.Success;

import android.view.View;
import android.widget.TextView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.follow.ui.FollowContainerFragment;

import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.osiris.OsirisUiUtils;
import app.ui.binding.FollowContainerBinding;
import feed.search.SearchResultData;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Handler for follow list results */
public final class FollowListStateHandler extends Lambda<Unit> implements Function1<Outcome<?>, Unit> {
    public final FollowContainerFragment fragment;

    public FollowListStateHandler(FollowContainerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Outcome<?> outcome) {
        View view;
        CurrentMember coreModule = MainApplication.appCore;
        FollowContainerBinding binding = this.fragment.binding;
        // targetView is reassigned only when binding is non-null, so with a null binding it stays
        // null and every view step below is skipped.
        View targetView = null;
        if (binding != null) {
            view = binding.progressView;
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (outcome instanceof Success) {
            Success success = (Success) outcome;
            boolean isMutableList = false;
            Object obj = success.data;
            // Follows Kotlin's mutable-list cast check: the data must be a List that either is not
            // a Kotlin mapped collection or is marked mutable. Any other data leaves list null, so
            // the success changes no views.
            if ((obj instanceof List) && (!(obj instanceof KMappedMarker) || (obj instanceof KMutableList))) {
                isMutableList = true;
            }
            List<? extends SearchResultData> list = null;
            if (isMutableList) {
                list = (List<? extends SearchResultData>) obj;
            }
            if (list != null) {
                if (list.isEmpty()) {
                    TextView textView = null;
                    if (binding != null) {
                        textView = binding.emptyStateText;
                    }
                    if (textView != null) {
                        // The same string serves as the visible text and as the accessibility
                        // description.
                        textView.setText(this.fragment.getString(R.string.follow_people_empty_state));
                    }
                    if (binding != null) {
                        targetView = binding.emptyStateText;
                    }
                    if (targetView != null) {
                        targetView.setContentDescription(this.fragment.getString(R.string.follow_people_empty_state));
                    }
                    if (binding != null) {
                        targetView = binding.emptyStateText;
                    }
                    if (targetView != null) {
                        targetView.setVisibility(View.VISIBLE);
                    }
                    if (binding != null) {
                        targetView = binding.peopleList;
                    }
                    if (targetView != null) {
                        targetView.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        targetView = binding.emptyStateText;
                    }
                    if (targetView != null) {
                        targetView.setVisibility(View.GONE);
                    }
                    if (binding != null) {
                        targetView = binding.peopleList;
                    }
                    if (targetView != null) {
                        targetView.setVisibility(View.VISIBLE);
                    }
                    // A separate list is submitted, so later changes to the outcome's list do not
                    // reach what the adapter holds.
                    List copy = CollectionsKt.toList(list);
                    this.fragment.searchAdapter.submitList(copy);
                }
            }
        } else {
            View view2 = this.fragment.getView();
            if (view2 != null) {
                // The snackbar is shown only while the fragment still has a root view.
                OsirisUiUtils.makeSnackbar(view2, R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, null, 0, R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
            }
        }
        return Unit.INSTANCE;
    }
}
