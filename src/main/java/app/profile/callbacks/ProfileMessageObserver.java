/*
 * Reacts to the Outcome of a profile action, but only while the fragment's view lifecycle is
 * RESUMED; values arriving in any other state are ignored. Success posts an empty string to the
 * newsfeed view model's updateTrigger, and GenericFailure turns the failure details into a message
 * shown through showMessage.
 */
package app.profile.callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import java.util.List;

public final class ProfileMessageObserver implements Observer {
    public final OsirisProfileFragment fragment;

    public ProfileMessageObserver(OsirisProfileFragment osirisProfileFragment) {
        this.fragment = osirisProfileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Outcome status = (Outcome) obj;
        OsirisProfileFragment osirisProfileFragment = this.fragment;
        if (osirisProfileFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (status instanceof Success) {
                List<String> list = OsirisProfileFragment.peerToPeerEventTypes;
                this.fragment.getNewsfeedViewModel().updateTrigger.postValue("");
            } else if (status instanceof GenericFailure) {
                // String.valueOf turns null details into the text "null" before
                // extractErrorMessage resolves them with the fragment's resources.
                String message = OsirisUiUtils.extractErrorMessage(this.fragment.getResources(), String.valueOf(((GenericFailure) status).details));
                List<String> list = OsirisProfileFragment.peerToPeerEventTypes;
                this.fragment.showMessage(message, true);
            }
        }
    }
}
