/*
 * Opens the boost award sheet once boosting details arrive, but only while the fragment's view is
 * RESUMED. A Success whose BoostingDetailsUiData has no boostable members, or a GenericFailure,
 * shows the default error message instead. Otherwise the sheet is shown on the child fragment
 * manager with the current title, a ProfileTextChangeHandler and NoOpAction, and the loading view
 * is hidden.
 */
package app.profile.callbacks;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.newsfeed.recognition.BoostingDetailsUiData;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileStateObserver implements Observer {
    public final OsirisProfileFragment fragment;

    public ProfileStateObserver(OsirisProfileFragment osirisProfileFragment) {
        this.fragment = osirisProfileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Outcome status = (Outcome) obj;
        OsirisProfileFragment osirisProfileFragment = this.fragment;
        if (osirisProfileFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (status instanceof Success) {
                Object data = ((Success) status).data;
                OsirisProfileFragment osirisProfileFragment2 = this.fragment;
                // The Success payload is cast to BoostingDetailsUiData, so data of any other type
                // throws here.
                if (((BoostingDetailsUiData) data).boostableMembers.isEmpty()) {
                    OsirisProfileFragment.showErrorMessage$default(osirisProfileFragment2, null, 3);
                    return;
                }
                FragmentManager childFragmentManager = osirisProfileFragment2.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                OsirisUiUtils.showBoostAwardSheet$default(childFragmentManager, (BoostingDetailsUiData) ((Success) status).data, osirisProfileFragment2.getCurrentTitle(), new ProfileTextChangeHandler(osirisProfileFragment2), NoOpAction.INSTANCE);
                // The loading view is hidden (8 is View.GONE) only on this path, after the sheet
                // has been requested.
                osirisProfileFragment2.setLoadingVisibility(8);
                return;
            }
            if (status instanceof GenericFailure) {
                OsirisProfileFragment.showErrorMessage$default(osirisProfileFragment, null, 3);
            }
        }
    }
}
