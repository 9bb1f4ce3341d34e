/*
 * Reacts to a newsfeed request result while the fragment's view lifecycle is RESUMED. On success
 * it posts an empty string to the view model's updateTrigger. On a generic failure it turns the
 * failure details into a message through OsirisUiUtils.extractErrorMessage and shows that message
 * in the fragment's error dialog.
 */
package app.newsfeed.actions;

import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for newsfeed request state. Shows an error dialog or triggers an update on success.
 */
public final class NewsfeedErrorObserver implements Observer {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedErrorObserver(final NewsfeedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object response) {
        // The raw Observer passes Object, so a value that is not an Outcome throws
        // ClassCastException here.
        Outcome<?> outcome = (Outcome<?>) response;
        final NewsfeedBaseFragment fragment = this.fragment;

        if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (outcome instanceof Success) {
                // The success payload is not read. Only the emission into updateTrigger matters.
                fragment.getNewsfeedViewModel().updateTrigger.postValue("");
            } else if (outcome instanceof GenericFailure) {
                NewsfeedBaseFragment newsfeedFragment = fragment;
                // String.valueOf turns null details into the text "null", so extractErrorMessage
                // always receives a non-null string.
                String error = String.valueOf(((GenericFailure) outcome).details);
                Resources resources = newsfeedFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                NewsfeedBaseFragment.showErrorDialog(newsfeedFragment, OsirisUiUtils.extractErrorMessage(resources, error));
            }
        }
    }
}
