/*
 * Converts a request error into a failure result by stamping an error code onto the order it was
 * built with and posting that order.
 */
package product.loader;

import androidx.lifecycle.MutableLiveData;

import app.analytics.Logger;
import app.data.Order;
import app.data.TeyosOrder;
import app.network.ErrorHandler;
import app.network.Resource;

import jsonmodel.ErrorResponse;

import org.json.JSONException;

import com.android.volley.VolleyError;

public final class ProductResponseCallback extends ErrorHandler {
    public final ProductRepository holder;
    public final MutableLiveData liveData;
    public final Order responseData;

    @Override
    public void onError(VolleyError error) {
        // error code from the body of a 400 response, -1 otherwise
        int code = -1;
        // Any missing piece of the error leaves code at -1; the body is decoded with the platform
        // default charset.
        if (!(error == null || error.networkResponse == null || error.networkResponse.data == null)) {
            String body = new String(error.networkResponse.data);
            int statusCode = error.networkResponse.statusCode;
            if (statusCode == 400) {
                ErrorResponse res = new ErrorResponse();
                try {
                    res = new ErrorResponse(body);
                } catch (JSONException e) {
                    Logger.logInfoWithTag("vd.h", e.getMessage());
                }
                // A zero code also keeps -1: a 400 whose error code is 0 and a 500 response both
                // yield -1, while a 400 carrying 1204 yields 1204.
                if (res.getErrorCode() != 0) {
                    code = res.getErrorCode();
                }
            }
        }
        // This changes the caller's order object, which is then posted as the failure payload.
        responseData.insert("code", code);
        liveData.setValue(Resource.failure(responseData));
    }

    public ProductResponseCallback(ProductRepository holder, MutableLiveData liveData, TeyosOrder responseData) {
        super();
        this.holder = holder;
        this.liveData = liveData;
        this.responseData = responseData;
    }
}
