/*
 * Reacts to LiveData emissions for two screens chosen by caseId: an approval details fragment
 * handling a submit response, and, for any other value, a delivery details activity tracking an
 * address load. Each branch casts target and the emitted value to its own types. Null emissions
 * change nothing, except that the first branch still dismisses its progress dialog.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.data.AddressStore;
import app.network.Resource;
import net.sydalor.ApiResponse;

import com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment;
import com.valbemex.client.activity.shop.DeliveryDetailsBaseActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class DeliveryObserver implements Observer {
    /**
     * 0 selects the approval branch; every other value selects the delivery branch.
     */
    public final int caseId;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        boolean z = true;
        switch (caseId) {
            case 0:
                ApprovalItemDetailsFragment approvalItemDetailsFragment = (ApprovalItemDetailsFragment) target;
                ApiResponse apiResponse = (ApiResponse) obj;
                // Dismissed on every emission, null included, before the response is read.
                approvalItemDetailsFragment.progressDialog.dismiss();
                if (apiResponse != null && apiResponse.getBoolean("success")) {
                    // A true success flag pops one entry off the activity's back stack.
                    approvalItemDetailsFragment.getActivity().getSupportFragmentManager().popBackStack();
                    return;
                } else if (apiResponse != null) {
                    // A response without a true success flag shows its errorMessage through
                    // showMessage, with 0 as the first argument.
                    approvalItemDetailsFragment.showMessage(0, apiResponse.getData().getString("errorMessage", true, true));
                    return;
                } else {
                    return;
                }
            default:
                DeliveryDetailsBaseActivity deliveryDetailsBaseActivity = (DeliveryDetailsBaseActivity) target;
                Resource resource = (Resource) obj;
                deliveryDetailsBaseActivity.getClass();
                if (resource != null) {
                    AddressStore addressStore = (AddressStore) resource.value;
                    if (addressStore != null) {
                        AtomicInteger atomicInteger = addressStore.refreshCount;
                        // Progress stays visible until refreshCount reads 3; a count of 2, for
                        // example, shows progress and returns without other work.
                        deliveryDetailsBaseActivity.setProgressVisible(!(3 == atomicInteger.intValue()));
                        // At 3, with address, addressList and extras all set, the address becomes
                        // shoppingCart and the adapter is refreshed.
                        if ((3 == atomicInteger.intValue()) && addressStore.address != null && addressStore.addressList != null && addressStore.extras != null) {
                            deliveryDetailsBaseActivity.shoppingCart = addressStore.address;
                            deliveryDetailsBaseActivity.refreshAdapter();
                            return;
                        } else if ((3 != atomicInteger.intValue() ? false : z)) {
                            deliveryDetailsBaseActivity.showSystemNetworkError();
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    public DeliveryObserver(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }
}
