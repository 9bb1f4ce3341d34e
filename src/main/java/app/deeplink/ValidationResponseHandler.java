/*
 * Volley success listener for three screens, chosen by kind. Kind 0 shows a newsfeed event from a
 * DeepLinkActivity, kind 1 adds a looked-up user as a recipient on a RecognitionActivity, and any
 * other value checks a physical address before it is saved. The activity must match its kind's
 * class, because onResponse casts it without checking. The address path chooses between a phone
 * error, saving directly, opening PhysicalAddressValidationActivity with the addresses from the
 * response, or a generic validation error dialog.
 */
package app.deeplink;

import android.content.Intent;

import app.analytics.DialogHelper;
import app.analytics.Logger;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.data.Address;
import app.member2.UserProfile;
import app.member2.WorkProfile;
import app.model3.NewsfeedEvent;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.activity.shop.PhysicalAddressActivity;
import com.valbemex.client.activity.shop.PhysicalAddressValidationActivity;

import java.util.ArrayList;
import java.util.List;

import jsonmodel.JsonModel;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

public final class ValidationResponseHandler implements Response.Listener {
    public final int kind;
    public final BaseActivity activity;

    public ValidationResponseHandler(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object o) {
        switch (kind) {
            case 0:
                DeepLinkActivity deepLinkActivity = (DeepLinkActivity) activity;
                showEvent(deepLinkActivity, (ApiResponse) o);
                return;
            case 1:
                RecognitionActivity recognitionActivity = (RecognitionActivity) activity;
                addRecipient(recognitionActivity, (ApiResponse) o);
                return;
            default:
                PhysicalAddressActivity physicalAddressActivity = (PhysicalAddressActivity) activity;
                handleAddressValidation(physicalAddressActivity, (ApiResponse) o);
        }
    }

    /**
     * Unlike the newsfeed path in ActivityResponseHandler, the event is shown without a default
     * newsfeed attached and with both boolean flags set to true.
     */
    private static final void showEvent(DeepLinkActivity activity, ApiResponse response) {
        if (response.isSuccess()) {
            NewsfeedEvent event = new NewsfeedEvent(response.getData());
            EventFragment.showEvent(activity, event, true, true, "");
            return;
        }
        activity.showSystemNetworkError();
    }

    private static final void addRecipient(RecognitionActivity activity, ApiResponse response) {
        // A failed response is ignored here with no error shown. On success a WorkProfile parsed
        // from the data is copied into a fresh UserProfile. After that user is added, the search
        // icon, next button and draft are refreshed.
        if (response.isSuccess()) {
            UserProfile user = new UserProfile();
            WorkProfile profile = new WorkProfile(response.getData());
            user.populateFrom(profile);
            activity.addRecipient(user);
            activity.updateSearchIconVisibility();
            activity.updateNextButton();
            activity.restoreDraft();
        }
    }

    private static final void handleAddressValidation(PhysicalAddressActivity activity, ApiResponse apiResponse) {
        DialogHelper.runIfActivityActive(activity);
        // The phone error applies only to a failed response whose data has "is_phone_valid" set to
        // false. A failed response without that key, or with it true, moves on to the checks
        // below.
        if (!apiResponse.isSuccess() && apiResponse.getData() != null && apiResponse.getData().has("is_phone_valid") && !apiResponse.getData().getBoolean("is_phone_valid")) {
            activity.showErrorDialog(R.string.phone_validation_error, 0);
            activity.isSubmitting = false;
            return;
        }
        // a fatal system error still goes on to the address check
        if (apiResponse.isSuccess() || (apiResponse.getData() != null ? apiResponse.getData().getStringOrEmpty("error_type").equals("system_fatal") : false)) {
            activity.addressRepository.getClass();
            JsonModel response = apiResponse.getData();
            List<Address> addressList = response.getAJSONObjectArray(Address.class, "address");
            // An empty "address" array is logged and saveAddress runs directly, without opening
            // the validation screen.
            if (addressList.isEmpty()) {
                Logger.logError("com.valbemex.client.activity.shop.PhysicalAddressActivity", "address validation response contains no address");
                activity.saveAddress();
                return;
            } else {
                IntentNavigator intentNavigator = (IntentNavigator) ServiceLocator.getService(IntentNavigator.class);
                // putParcelableArrayListExtra needs an ArrayList, so the list returned for
                // "address" must be one or this cast throws.
                ArrayList arrayList = (ArrayList) addressList;
                intentNavigator.getClass();
                Intent intent = new Intent(activity, PhysicalAddressValidationActivity.class);
                intent.putParcelableArrayListExtra("physical_address_list", arrayList);
                // The result comes back to this activity under request code 1301.
                IntentNavigator.startActivityForResultSafely(1301, activity, intent);
                return;
            }
        }
        // Reached for a failed response that is neither a phone error nor a "system_fatal" error,
        // including one with no data.
        DialogHelper.showDialogWithResId(activity, R.string.address_validation_error, new int[]{R.string.dialog_action_ok});
    }
}
