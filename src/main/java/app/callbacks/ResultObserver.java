package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.network.Resource;
import net.sydalor.ApiResponse;
import app.approvals.ApprovalsViewModel;

import com.valbemex.client.activity.approvals.ui.ApprovalEditPointViewFragment;
import com.valbemex.client.activity.shop.CheckoutViewModel;

/**
 * kind picks the handler and fixes target's type: 0 approval point edit (the reply the edit-points
 * request posts on the view model's responses), 1 checkout forwarding. R8 had merged two more
 * observers into it (product details and the shopping cart's product state); those screens observe
 * through their own lambdas and nothing builds it for them, so they are not kept.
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
                        viewModel.responses = new MutableLiveData<>();
                        fragment.returnResult();
                    }
                    break;
                }
            case 1:
                ((CheckoutViewModel) this.target).resultSource.setValue((Resource) obj);
                break;
        }
    }
}
