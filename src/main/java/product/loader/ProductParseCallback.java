/*
 * Reports a failed request as a failure whose payload is a CartOrder built from the raw error
 * body, or the fallback order when that cannot be done.
 */
package product.loader;

import androidx.lifecycle.MutableLiveData;

import app.data.CartOrder;
import app.data.Order;
import app.network.ErrorHandler;
import app.network.Resource;

import com.android.volley.VolleyError;

public final class ProductParseCallback extends ErrorHandler {
    public final MutableLiveData liveData;
    public final Order fallbackProduct;

    @Override
    public void onError(VolleyError error) {
        try {
            String body = new String(error.networkResponse.data);
            liveData.setValue(Resource.failure(new CartOrder(body)));
        } catch (Exception e) {
        	liveData.setValue(Resource.failure(fallbackProduct));
            e.printStackTrace();
        }
    }

    public ProductParseCallback(MutableLiveData liveData, CartOrder fallbackProduct) {
        super();
        this.liveData = liveData;
        this.fallbackProduct = fallbackProduct;
    }
}
