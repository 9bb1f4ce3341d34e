/*
 * Handles a request's outcome on the newsfeed fragment while its view lifecycle is RESUMED. A
 * Success is passed to onSayThanksSent. A GenericFailure has its details turned into a readable
 * message, which is shown through showRequestError. Outcomes of other types, or arriving when the
 * view is not resumed, are dropped.
 */
package app.newsfeed.actions;

import android.content.res.Resources;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedMessageHandler extends Lambda implements xq.l_2 {
    public final NewsfeedBaseFragment fragment;

    public NewsfeedMessageHandler(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(1);
        this.fragment = newsfeedBaseFragment;
    }

    @Override
    public final Object O(Object obj) {
        Outcome outcome = (Outcome) obj;
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        // Outcomes delivered while the view is paused or stopped are not kept, so nothing is shown
        // when the user returns.
        if (newsfeedBaseFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
            if (outcome instanceof Success) {
                NewsfeedBaseFragment.onSayThanksSent(newsfeedBaseFragment, (Success) outcome);
            } else if (outcome instanceof GenericFailure) {
                GenericFailure genericFailure = (GenericFailure) outcome;
                int DEFAULT_INDEX = NewsfeedBaseFragment.DEFAULT_INDEX;
                // String.valueOf turns null details into the text "null" rather than failing, so
                // extractErrorMessage always gets a non-null string.
                String valueOf = String.valueOf(genericFailure.details);
                Resources resources = newsfeedBaseFragment.getResources();
                // The Kotlin check throws NullPointerException naming resources if getResources
                // returned null.
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                NewsfeedBaseFragment.showRequestError(newsfeedBaseFragment, OsirisUiUtils.extractErrorMessage(resources, valueOf), 2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
