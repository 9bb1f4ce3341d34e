/*
 * Handles a string key and a Bundle for the profile fragment. A true submissionStatus shows the
 * report-submitted dialog. Otherwise, any non-empty about-me text in the bundle is written into
 * the editable profile, and the profile items are refreshed. The key is null-checked and then
 * ignored.
 */
package app.profile.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel;

import app.osiris.OsirisUiUtils;

import app.profile.UserExtraDetailsJson;

import jsonmodel.JsonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AboutMeResultListener extends Lambda implements Function2 {
    public final OsirisProfileFragment fragment;

    public AboutMeResultListener(OsirisProfileFragment fragment) { super(2); this.fragment = fragment; }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getBoolean yields false when the key is absent, so a missing status takes the update
        // branch, not the dialog.
        boolean success = bundle.getBoolean("submissionStatus");
        OsirisProfileFragment fragment = this.fragment;
        if (success) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            OsirisUiUtils.showReportSubmittedDialog(context);
        } else {
            String data = bundle.getString("aboutMeData");
            // A null or empty string leaves the editable profile untouched and triggers no
            // refresh.
            if (!(data == null || data.length() == 0)) {
                List<String> eventTypes = OsirisProfileFragment.peerToPeerEventTypes;
                ProfileViewModel vm = fragment.getProfileViewModel();
                vm.getClass();
                Intrinsics.checkNotNullParameter(data, "about");
                // The text goes into a wrapper around the current extra details. The wrapper is
                // stored back under userExtraDetails before triggerItemsRefresh, so the refresh
                // sees the new value.
                JsonModel json = new UserExtraDetailsJson(vm.getEditableProfile().getUserExtraDetails());
                json.insert("aboutMe", data);
                JsonModel jsonModel = vm.getEditableProfile();
                jsonModel.getClass();
                jsonModel.insert("userExtraDetails", json);
                vm.triggerItemsRefresh();
            }
        }
        return Unit.INSTANCE;
    }

}
