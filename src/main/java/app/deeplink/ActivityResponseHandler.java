/*
 * Volley success listener that routes an ApiResponse to one of two screens by the kind code given
 * at construction. Kind 0 opens a newsfeed event from a DeepLinkActivity, and any other kind
 * stores a newly saved physical address for a PhysicalAddressActivity. The activity passed in must
 * be of the class its kind expects, because onResponse casts it without checking. A failed
 * response goes to the activity's showSystemNetworkError in both paths.
 */
package app.deeplink;

import app.analytics.DialogHelper;
import app.data.Address;
import app.data.BaseAddress;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.model3.NewsfeedEvent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.shop.PhysicalAddressActivity;

import java.util.List;

import jsonmodel.JsonModel;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

public final class ActivityResponseHandler implements Response.Listener {
    public final int kind;
    public final BaseActivity activity;

    public ActivityResponseHandler(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object o) {
        switch (kind) {
            case 0:
                DeepLinkActivity deepLinkActivity = (DeepLinkActivity) activity;
                showNewsfeedEvent(deepLinkActivity, (ApiResponse) o);
                return;
            default:
                PhysicalAddressActivity physicalAddressActivity = (PhysicalAddressActivity) activity;
                handleAddressSaved(physicalAddressActivity, (ApiResponse) o);
        }
    }

    /**
     * On success the event is built from the response data. When a member is loaded in
     * MainApplication.settings, the event is tagged with that member's default newsfeed before it
     * is shown. A null settings leaves event.newsfeed as the NewsfeedEvent constructor set it.
     */
    private static final void showNewsfeedEvent(DeepLinkActivity activity, ApiResponse response) {
        if (response.isSuccess()) {
            NewsfeedEvent event = new NewsfeedEvent(response.getData());
            CurrentMember settings = MainApplication.settings;
            if (settings != null) {
                event.newsfeed = settings.getNewsfeedList().getDefaultNewsfeed();
            }
            EventFragment.showEvent(activity, event, false, false, "");
            return;
        }
        activity.showSystemNetworkError();
    }

    private static final void handleAddressSaved(PhysicalAddressActivity activity, ApiResponse apiResponse) {
        DialogHelper.runIfActivityActive(activity);
        if (!apiResponse.isSuccess()) {
            activity.showSystemNetworkError();
            return;
        }
        activity.addressRepository.getClass();
        JsonModel response = apiResponse.getData();
        List<Address> addressList = response.getAJSONObjectArray(Address.class, "addresses");
        // Only the first entry of the "addresses" array is used. An empty array yields null, which
        // is reported as a network error below.
        BaseAddress baseAddress = (Address) (!addressList.isEmpty() ? addressList.get(0) : null);
        if (baseAddress == null) {
            activity.showSystemNetworkError();
            return;
        }
        activity.physicalAddress = (Address) baseAddress;
        CurrentMember settings = MainApplication.settings;
        // The saved address joins the member's list and becomes the default when the server marks
        // it so, before the screen closes.
        settings.getPhysicalAddresses().add(activity.physicalAddress);
        if (activity.physicalAddress.isDefault()) {
            settings.defaultPhysicalAddress = activity.physicalAddress;
        }
        activity.finish();
    }
}
