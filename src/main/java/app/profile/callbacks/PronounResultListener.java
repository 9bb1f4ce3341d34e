/*
 * Applies the result of a name and pronoun edit to the profile. When the bundle reports success,
 * the preferred name and personal pronoun are written into the editable profile, and its items are
 * refreshed.
 */
package app.profile.callbacks;

import android.os.Bundle;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel;

import app.profile.UserExtraDetailsJson;

import jsonmodel.JsonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PronounResultListener extends Lambda implements Function2 {
    public final OsirisProfileFragment fragment;

    public PronounResultListener(OsirisProfileFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing status reads as false, and then nothing is changed.
        boolean success = bundle.getBoolean("profileSubmissionStatus");
        if (success) {
            List<String> eventTypes = OsirisProfileFragment.peerToPeerEventTypes;
            ProfileViewModel vm = this.fragment.getProfileViewModel();
            String nick = bundle.getString("preferredName");
            if (nick == null) {
                // Absent values become empty strings, so a success without a name or a pronoun
                // replaces the stored value with an empty one.
                nick = "";
            }
            String pronoun = bundle.getString("personalPronoun");
            if (pronoun == null) {
                pronoun = "";
            }
            vm.getClass();
            // The pronoun goes into the extra-details wrapper, while the name goes directly onto
            // the profile as preferredFirstName. The wrapper is stored back under userExtraDetails
            // before triggerItemsRefresh, so the refresh sees both changes.
            JsonModel json = new UserExtraDetailsJson(vm.getEditableProfile().getUserExtraDetails());
            json.insert("personalPronoun", pronoun);
            vm.getEditableProfile().insert("preferredFirstName", nick);
            JsonModel jsonModel = vm.getEditableProfile();
            jsonModel.getClass();
            jsonModel.insert("userExtraDetails", json);
            vm.triggerItemsRefresh();
        }
        return Unit.INSTANCE;
    }

}
