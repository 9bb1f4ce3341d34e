package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.lifecycle.j0_2;

import app.analytics.DialogHelper;
import app.analytics.ViewUtils;
import app.di2.MainApplication;
import color.AxpDialogListener;
import app.data.Product;
import app.network.Resource;
import net.sydalor.ApiResponse;
import app.approvals.ApprovalsViewModel;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.approvals.ui.ApprovalEditPointViewFragment;
import com.valbemex.client.activity.shop.CheckoutViewModel;
import com.valbemex.client.activity.shop.ProductDetailsBaseFragment;
import com.valbemex.client.activity.shop.ShoppingCartActivity;

import org.json.JSONException;

/**
 * kind picks the handler and fixes target's type: 0 approval point edit, 1 checkout forwarding, 2
 * product details, any other value the shopping cart.
 */
public final class ResultObserver implements Observer {
    public final int kind;
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    ApprovalEditPointViewFragment fragment = (ApprovalEditPointViewFragment) this.target;
                    ApiResponse apiResponse = (ApiResponse) obj;
                    // On failure the server's errorMessage is shown and the fragment stays open.
                    if (!apiResponse.isSuccess()) {
                        fragment.showMessage(0, apiResponse.getData().getString("errorMessage", true, true));
                    } else {
                        ApprovalsViewModel viewModel = fragment.viewModel;
                        // The old update response is replaced before returning, so this result is
                        // not kept on the view model.
                        viewModel.updateResponse = new j0_2<>();
                        fragment.returnResult();
                    }
                    break;
                }
            case 1:
                ((CheckoutViewModel) this.target).resultSource.setValue((Resource) obj);
                break;
            case 2:
                {
                    ProductDetailsBaseFragment fragment = (ProductDetailsBaseFragment) this.target;
                    Resource resource = (Resource) obj;
                    if (resource != null) {
                        int type = resource.type;
                        // The loading view shows only while the status is 1.
                        ViewUtils.setVisible(fragment.loadingView, type == 1);
                        if (type != 2) {
                            if (type == 3) {
                                fragment.showMessage(R.string.SYSTEM_NETWORK_ERROR, 0);
                            }
                        } else {
                            Product product = (Product) resource.value;
                            if (product != null) {
                                fragment.product = product;
                                // A product without data shows an OK dialog instead of the
                                // details.
                                if (product.hasData()) {
                                    fragment.showProductDetails();
                                } else {
                                    int[] buttons = {R.string.dialog_action_ok};
                                    DialogHelper.showDialog((BaseActivity) fragment.getActivity(),
                                            R.string.empty_product_detail_error_message, buttons,
                                            new AxpDialogListener(3, fragment));
                                }
                            }
                            // Runs on every success, even when no product came back.
                            fragment.refreshViews();
                        }
                    }
                    break;
                }
            default:
                {
                    ShoppingCartActivity activity = (ShoppingCartActivity) this.target;
                    Resource resource = (Resource) obj;
                    if (resource != null) {
                        // Loading state and cart are refreshed on every emission, before any error
                        // handling.
                        activity.updateLoadingState(resource.type);
                        activity.refreshCart();
                        if (resource.type == 3) {
                            Product product = (Product) resource.value;
                            if (product != null) {
                                // On an error the cart manager gets the product's pending
                                // quantity, then pendingQuantity is set to -1. A JSON failure
                                // there is only printed, and the error still shows.
                                MainApplication.instance.getCartManager().updateItem(product, product.getId(),
                                        product.getPendingQuantity());
                                try {
                                    product.put("pendingQuantity", -1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            activity.showCartError();
                        }
                    }
                    break;
                }
        }
    }
}
