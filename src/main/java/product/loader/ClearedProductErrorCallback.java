/*
 * Handles a failed address request by counting another refresh on the repository's shared
 * AddressStore and posting that store as a failure, ignoring the VolleyError itself.
 */
package product.loader;

import androidx.lifecycle.MutableLiveData;

import app.data.AddressStore;
import app.network.ErrorHandler;
import app.network.Resource;

import com.android.volley.VolleyError;

public final class ClearedProductErrorCallback extends ErrorHandler {
    public final ProductRepository holder;
    public final MutableLiveData liveData;

    @Override
    public void onError(VolleyError error) {
        final AddressStore productStore = holder.productStore;
        // Counted before posting, so observers already see the new refresh count.
        productStore.incrementRefreshCount();
        liveData.setValue(Resource.failure(productStore));
    }

    public ClearedProductErrorCallback(ProductRepository holder, MutableLiveData liveData) {
        this.holder = holder;
        this.liveData = liveData;
    }
}
