/*
 * Reacts to a press in the cart removal dialog by comparing the pressed button's label with the
 * cancel and remove texts it was built with. Cancel only dismisses. Remove sends a
 * removeItemsWithCustomFields request and then dismisses.
 */
package app.gallery;

import android.app.Activity;

import com.valbemex.client.components.dialog.BaseFragmentDialog;

import app.api.CatalogRequests;
import app.api.ServiceLocator;
import app.approvals.ApiResponseCallback;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class CartRemovalListener implements BaseFragmentDialog.ButtonClickListener {
    public final String $cancelString;
    public final String $removeString;
    public final CartDialogs this$0;
    public final Activity $activity;

    public CartRemovalListener(String str, String str2, CartDialogs cartDialogs, androidx.fragment.app.FragmentActivity activity) {
        $cancelString = str;
        $removeString = str2;
        this$0 = cartDialogs;
        $activity = activity;
    }

    @Override
    public final void onButtonClicked(BaseFragmentDialog baseFragmentDialog, int i, String str) {
        // Intrinsics.areEqual accepts a null label. A label that matches neither text leaves the
        // dialog open.
        if (Intrinsics.areEqual(str, $cancelString)) {
            baseFragmentDialog.dismiss();
        } else if (Intrinsics.areEqual(str, $removeString)) {
            CatalogRequests catalogRequests = (CatalogRequests) ServiceLocator.getService(CatalogRequests.class);
            RequestDispatcher requestDispatcher = MainApplication.dataStore;
            ApiResponseCallback responseCallback = new ApiResponseCallback(6, $activity);
            NoOpDialogCallback noOpDialogCallback = new NoOpDialogCallback();
            // Request errors go to NoOpDialogCallback and are dropped. The dialog is dismissed
            // right after the request is issued, without waiting for a response, and getClass()
            // fails with NullPointerException if no CatalogRequests service is registered.
            catalogRequests.getClass();
            CatalogRequests.removeItemsWithCustomFields(noOpDialogCallback, requestDispatcher, responseCallback);
            baseFragmentDialog.dismiss();
        }
    }
}
