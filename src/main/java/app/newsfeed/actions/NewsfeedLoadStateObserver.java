/*
 * Handles the result of loading boosting details while the fragment's view lifecycle is RESUMED. A
 * success with at least one boostable member opens the boost award sheet through the child
 * fragment manager, passing the event title and two handlers bound to the fragment, and then hides
 * the placeholder. A success with no members, or a generic failure, shows the fragment's request
 * error. The failure case uses a message extracted from the failure details.
 */
package app.newsfeed.actions;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.newsfeed.recognition.BoostingDetailsUiData;
import app.osiris.OsirisUiUtils;
import app.ui.binding.NewsfeedBinding;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for boosting details load state. Shows award sheet or error.
 */
public final class NewsfeedLoadStateObserver implements Observer {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedLoadStateObserver(final NewsfeedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object it) {
        // This unchecked cast assumes the stream carries boosting details. A non-Outcome value
        // throws ClassCastException here.
        Outcome<BoostingDetailsUiData> result = (Outcome<BoostingDetailsUiData>) it;
        final NewsfeedBaseFragment fragment = this.fragment;

        if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (result instanceof Success) {
                Success<BoostingDetailsUiData> uiData = (Success<BoostingDetailsUiData>) result;
                // An empty member list counts as an error. With nobody to boost, no sheet opens
                // and the generic request error appears instead.
                if (uiData.data.boostableMembers.isEmpty()) {
                    NewsfeedBaseFragment.showRequestError$default(fragment, null, 3);
                } else {
                    final FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    // The child fragment manager ties the sheet to this fragment rather than to
                    // the activity.
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    // The fragment's current eventTitle is passed to the sheet as its title
                    // argument.
                    final String activityName = fragment.eventTitle;

                    // Both handlers are created fresh for each sheet and keep a reference to the
                    // fragment. They are passed to showBoostAwardSheet as its two callbacks, in
                    // this order.
                    final SearchQueryHandler toggleHandler = new SearchQueryHandler(fragment);
                    final HideListHandler searchQueryChangeHandler = new HideListHandler(fragment);

                    OsirisUiUtils.showBoostAwardSheet(fragmentManager, uiData.data, activityName, toggleHandler, searchQueryChangeHandler);

                    final NewsfeedBinding fragmentBinding = fragment.binding;
                    // The placeholder is hidden only after the sheet is requested, and only if the
                    // binding still exists.
                    final View view = fragmentBinding != null ? fragmentBinding.placeholder : null;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                }
            } else if (result instanceof GenericFailure) {
                NewsfeedBaseFragment newsfeedFragment = fragment;
                // String.valueOf makes null details the text "null", so extractErrorMessage never
                // gets null.
                String error = String.valueOf(((GenericFailure) result).details);
                Resources resources = newsfeedFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // Unlike the empty-member case, this call supplies a message, and it passes 2
                // where that case passes 3.
                NewsfeedBaseFragment.showRequestError$default(newsfeedFragment, OsirisUiUtils.extractErrorMessage(resources, error), 2);
            }
        }
    }
}
