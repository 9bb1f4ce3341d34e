/*
 * Holds the LiveData for one product and the request that feeds it, and cancels that request, if
 * not already cancelled, when the view model is cleared.
 */
package app.shop3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.Product;
import app.network.Resource;
import app.network2.ApiRequest;

public final class ProductRequestViewModel extends ViewModel {

    public final MutableLiveData<Resource<Product>> productsLiveData = new MutableLiveData<>();
    public ApiRequest pendingRequest;

    @Override
    public final void onCleared() {
        if (this.pendingRequest != null && !this.pendingRequest.isCancelled()) {
            this.pendingRequest.cancel();
        }
    }
}
