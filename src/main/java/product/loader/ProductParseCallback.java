package product.loader;

import androidx.lifecycle.j0_2;

import app.data.CartOrder;
import app.data.Order;
import app.network.ErrorHandler;
import app.network.Resource;

import com.android.volley.VolleyError;

public final class ProductParseCallback extends ErrorHandler {
    public final j0_2 liveData;
    public final Order fallbackProduct;

    @Override
    public void onError(VolleyError error) {
        // A null error, a null body, or a body CartOrder rejects all end up in the catch, and then
        // the fallback is posted.
        try {
            String body = new String(error.networkResponse.data);
            liveData.k(Resource.failure(new CartOrder(body)));
        } catch (Exception e) {
        	liveData.k(Resource.failure(fallbackProduct));
            e.printStackTrace();
        }
    }

    public ProductParseCallback(j0_2 liveData, CartOrder fallbackProduct) {
        super();
        this.liveData = liveData;
        this.fallbackProduct = fallbackProduct;
    }
}
