/*
 * Feeds each Outcome of a follow-toggle request into OsirisProfileFragment.updateFollowState.
 * Loading passes (true, false). Success reads the "toggleFollowMember" section of the
 * ProfileDetailJson and passes (false, true) when its "memberFollowedSuccessfully" flag is true. A
 * false flag and a GenericFailure both pass (false, false) and show the same request-failed
 * snackbar with a warning icon. Unlike BoostAnimationObserver, no lifecycle state is checked; only
 * the snackbar depends on the fragment still having a view.
 */
package app.profile.callbacks;

import android.view.View;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import jsonmodel.JsonModel;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import app.profile.ProfileDetailJson;
import app.profile.ProfileSectionJson;

import app.osiris.OsirisUiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleFollowObserver extends Lambda implements xq.l_2 {
    public final OsirisProfileFragment fragment;

    public ToggleFollowObserver(OsirisProfileFragment osirisProfileFragment) {
        super(1);
        this.fragment = osirisProfileFragment;
    }

    @Override
    public final Object O(Object obj) {
        Outcome outcome = (Outcome) obj;
        OsirisProfileFragment osirisProfileFragment = this.fragment;
        if (outcome instanceof Loading) {
            OsirisProfileFragment.updateFollowState(osirisProfileFragment, true, false);
        } else if (outcome instanceof Success) {
            JsonModel jSONObject = ((ProfileDetailJson) ((Success) outcome).data).getAJSONObject(ProfileSectionJson.class, "toggleFollowMember");
            // A response without that section fails this check with NullPointerException before
            // any state update.
            Intrinsics.checkNotNullExpressionValue(jSONObject, "getAJSONObject(ToggleFol\u2026.java, KEY_TOGGLE_FOLLOW)");
            if (((ProfileSectionJson) jSONObject).getBoolean("memberFollowedSuccessfully")) {
                OsirisProfileFragment.updateFollowState(osirisProfileFragment, false, true);
            } else {
                OsirisProfileFragment.updateFollowState(osirisProfileFragment, false, false);
                View view = osirisProfileFragment.getView();
                // getView returns null once the fragment's view is destroyed; the follow state is
                // still updated, but no snackbar appears.
                if (view != null) {
                    OsirisUiUtils.makeSnackbar(view, com.valbemex.client.R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, null, 0, com.valbemex.client.R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
                }
            }
        } else if (outcome instanceof GenericFailure) {
            OsirisProfileFragment.updateFollowState(osirisProfileFragment, false, false);
            View view2 = osirisProfileFragment.getView();
            if (view2 != null) {
                OsirisUiUtils.makeSnackbar(view2, com.valbemex.client.R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, null, 0, com.valbemex.client.R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
