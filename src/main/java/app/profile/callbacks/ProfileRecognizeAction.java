/*
 * Zero-argument callback that builds the action for the recognition screen from the profile
 * fragment's nav args. It passes that action with the fragment's NavController to
 * OsirisUiUtils.removeMenuItem. A non-empty user key takes precedence; otherwise the OsirisMember
 * is sent.
 */
package app.profile.callbacks;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import app.di2.ActionToRecognitionFragment;
import app.osiris.OsirisUiUtils;

import androidx.navigation.NavController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRecognizeAction extends Lambda implements Function0 {
    public final OsirisProfileFragment fragment;

    public ProfileRecognizeAction(OsirisProfileFragment osirisProfileFragment) {
        super(0);
        this.fragment = osirisProfileFragment;
    }

    @Override
    public final Object invoke() {
        NavController n = androidx.appcompat.widget.l_2.n(this.fragment);
        List<String> list = OsirisProfileFragment.peerToPeerEventTypes;
        OsirisProfileFragment osirisProfileFragment = this.fragment;
        OsirisProfileFragmentArgs navArgs = osirisProfileFragment.getNavArgs();
        boolean z = true;
        ActionToRecognitionFragment actionToRecognitionFragment;
        String userPK = navArgs.getUserPK();
        // Null and "" both count as no key, so either one sends the member instead.
        if (userPK == null || userPK.length() <= 0) {
            z = false;
        }
        if (z) {
            String recognizingUsersList = this.fragment.getNavArgs().getUserPK();
            actionToRecognitionFragment = new ActionToRecognitionFragment();
            // The single user key is sent under the "recognizingUsersList" argument name.
            actionToRecognitionFragment.arguments.put("recognizingUsersList", recognizingUsersList);
        } else {
            OsirisMember osirisMember = this.fragment.getNavArgs().getOsirisMember();
            actionToRecognitionFragment = new ActionToRecognitionFragment();
            // The member may itself be null when the bundle had none, and it is passed on
            // unchanged.
            actionToRecognitionFragment.arguments.put("osirisMember", osirisMember);
        }
        OsirisUiUtils.removeMenuItem(n, actionToRecognitionFragment);
        return Unit.INSTANCE;
    }
}
