/*
 * Handles the reply to an address update: the shared AddressStore's refresh count is bumped on
 * every reply, and the store is then posted as success or failure.
 */
package product.loader;

import androidx.lifecycle.MutableLiveData;

import app.data.AddressForm;
import app.data.AddressStore;
import app.network.Resource;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

public final class ProfileSetCallback implements Response.Listener<ApiResponse> {
    public final ProductRepository holder;
    public final MutableLiveData liveData;

    @Override
    public void onResponse(ApiResponse response) {
        final AddressStore productStore = holder.productStore;
        productStore.incrementRefreshCount();
        if (response.isSuccess()) {
            // Only a successful reply replaces the stored address; on failure the previous address
            // stays in the store that is posted.
            productStore.address = new AddressForm(response.getData());
            liveData.setValue(Resource.success(productStore));
        } else {
            liveData.setValue(Resource.failure(productStore));
        }
    }

    public ProfileSetCallback(ProductRepository holder, MutableLiveData liveData) {
        this.holder = holder;
        this.liveData = liveData;
    }
}
