package app.api;

import android.net.Uri;
import android.text.TextUtils;

import app.data.Product;
import app.deeplink.ApiResponseHandler;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.RetryPolicyWithCallback;
import app.network2.ApiRequest;
import app.osiris.OsirisUiUtils;
import app.shop3.Cart;
import app.shop3.CartViewModel;
import app.shop3.ProductListObserver;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import jsonmodel.JsonModel;
import com.android.volley.Response;

/**
 * Static request builders. Each one returns null without enqueuing anything when validateRequest
 * fails.
 */
public final class CatalogRequests extends PromoProduct {
    public static final class CartSortKeys {
        /**
         * Both spellings of the cart sort key are kept, one snake case and one camel case.
         */
        public static final String[] sortKeys = {"sort_order", "sortOrder"};
    }

    /** The dispatcher that runs the catalog's requests: the application's. */
    public final RequestDispatcher getDataStore() {
        return MainApplication.dataStore;
    }

    /** NetworkHelper.validateRequest for the suspending catalog calls. */
    public final boolean validate(RequestDispatcher dispatcher, com.android.volley.Response.Listener<net.sydalor.ApiResponse> callback,
                                  ErrorHandler errorHandler) {
        return NetworkHelper.validateRequest(dispatcher, callback, errorHandler);
    }

    /** The full URL of an API path on the program's host. */
    public final String buildUrl(String path) {
        return NetworkHelper.buildUrl(path);
    }

    /** Get the current shopping cart. */
    public static ApiRequest getCurrentCart(ErrorHandler errorHandler, RequestDispatcher dispatcher,
                                            Response.Listener callback) {
        // A null return means nothing was enqueued, so callers must check for null.
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        // build cart data
        String cartUrl = NetworkHelper.buildUrl("/api/v2/catalog/checkout/getCurrentCart");
        // With the new app bar, includeVariableEgift=1 is added. The same rule is repeated in the
        // other cart and product requests.
        if (OsirisUiUtils.isNewAppBarEnabled()) {
            cartUrl = Uri.parse(cartUrl).buildUpon().appendQueryParameter("includeVariableEgift", "1").build().toString();
        }
        final ApiRequest request = new ApiRequest(0, cartUrl, null, callback, errorHandler);
        dispatcher.enqueue(request);
        return request;
    }

    /**
     * Create a product request for the given product pk
     * @param dispatcher request dispatcher
     * @param callback result callback
     * @param errorHandler error handler
     * @param product product to get
     * @return the queued request, or null if the request could not be made
     */
    public static ApiRequest getProduct(RequestDispatcher dispatcher, Response.Listener callback,
                                        ErrorHandler errorHandler, Product product) {
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        // A product without data is reported through the error handler and yields null instead of
        // a request.
        if (product == null || !product.hasData()) {
            errorHandler.onErrorResponse(new VolleyError("null product or no data"));
            return null;
        }
        final String productPk = product.getPk();
        // build request
        String productUrl = NetworkHelper.buildUrl("/api/v2/catalog/product/get");
        // appendQueryParameter encodes the pk, so special characters in it do not break the URL.
        Uri.Builder builder = Uri.parse(productUrl).buildUpon().appendQueryParameter("product_pk",productPk);
        if (OsirisUiUtils.isNewAppBarEnabled()) {
            builder.appendQueryParameter("includeVariableEgift","1");
        }
        productUrl = builder.build().toString();
        ApiRequest request =
                new ApiRequest(0, productUrl, null, callback, errorHandler);
        request.setShouldCache(false);
        dispatcher.enqueue(request);
        return request;
    }

    /**
     * Delete items with custom fields
     * @param callback callback for the result of the delete item request
     */
    public static ApiRequest removeItemsWithCustomFields(ErrorHandler errorHandler,
                                                         RequestDispatcher dispatcher,
                                                         Response.Listener callback) {
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        String cartUrl = NetworkHelper.buildUrl("/api/v2/catalog/checkout/removeItemsWithCustomFields");
        if (OsirisUiUtils.isNewAppBarEnabled()) {
            cartUrl = Uri.parse(cartUrl).buildUpon().appendQueryParameter("includeVariableEgift", "1").build().toString();
        }
        final ApiRequest request = new ApiRequest(0, cartUrl,null, callback, errorHandler);
        dispatcher.enqueue(request);
        return request;
    }

    /**
     * Add a product to the cart or update its quantity with a POST request
     *
     * @param dispatcher  network dispatcher
     * @param callback callback on receiving whether the request was successful or not
     * @param product product to add
     * @param quantity     amount to add or set
     * @param requestTag optional tag for the request
     */
    public static ApiRequest addOrUpdateCartQuantity(RequestDispatcher dispatcher,
                                                     Response.Listener callback,
                                                     ErrorHandler errorHandler, Product product,
                                                     int quantity, String requestTag) {
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        // sanity checks
        if (product == null || TextUtils.isEmpty(product.getPk())) {
            errorHandler.onErrorResponse(new VolleyError("null product or empty product pk"));
            return null;
        }
        if (quantity < 0) {
            errorHandler.onErrorResponse(new VolleyError("invalid given quantity"));
            return null;
        }

        // build request
        final String productPk = product.getPk();
        final String price = String.valueOf(product.getPrice());
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter("product_pk", productPk)
                .appendQueryParameter("quantity", String.valueOf(quantity))
                .appendQueryParameter("unit_price", price);
        // The variable e-gift fields are sent only for virtual products when the new app bar is
        // on. The values of product.notes and product.tags are sent as they are.
        if (OsirisUiUtils.isNewAppBarEnabled() && product.virtual) {
            builder.appendQueryParameter("includeVariableEgift","1");
            builder.appendQueryParameter("variable_product_price", product.notes);
            builder.appendQueryParameter("unit_price_points", product.tags);
        }
        // The builder has no scheme or path, so this yields only the form body, for example
        // "product_pk=p1&quantity=2&unit_price=9.99".
        final String postData = builder.build().getEncodedQuery();
        String updatePath = NetworkHelper.buildUrl("/api/v2/catalog/checkout/addOrUpdateCartQuantity");
        ApiRequest request =
                new ApiRequest(1, updatePath, postData, callback, errorHandler);
        // Of the catalog requests, only this one gets a RetryPolicyWithCallback, and it is tied to
        // the caller's error handler.
        request.setRetryPolicy(new RetryPolicyWithCallback(errorHandler, 5));
        if (!TextUtils.isEmpty(requestTag)) request.setTag(requestTag);
        dispatcher.enqueue(request);
        return request;
    }

    /**
     * Tests a promo code against the cart. The reply (the code under "promocode" and the covered
     * products with their discounts under "productInfo") reaches the view model's product list
     * state; a failure gives an empty list there.
     */
    public static ApiRequest testPromoCode(String promoCode, CartViewModel viewModel) {
        RequestDispatcher dispatcher = MainApplication.dataStore;
        ApiResponseHandler callback = new ApiResponseHandler(3, viewModel);
        ProductListObserver errorHandler = new ProductListObserver(viewModel);
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        String url = Uri.parse(NetworkHelper.buildUrl("/api/v2/catalog/checkout/testPromoCode")).buildUpon()
                .appendQueryParameter("promocode", promoCode).build().toString();
        ApiRequest request = new ApiRequest(0, url, null, callback, errorHandler);
        request.setShouldCache(false);
        dispatcher.enqueue(request);
        return request;
    }

    /**
     * Places the order of one partner (Teyos) product: the checkout parameters go as JSON, as the
     * cart checkout sends them, and are sent once (no retry).
     */
    public static ApiRequest getTeyosCheckout(RequestDispatcher dispatcher, JSONObject checkoutParams,
                                              Response.Listener callback, ErrorHandler errorHandler) {
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        String url = NetworkHelper.buildUrl("/api/v5/checkouts/teyos");
        ApiRequest request = new ApiRequest(1, url, checkoutParams.toString(), callback, errorHandler);
        request.contentType = ApiRequest.JSON_CONTENT_TYPE;
        request.shouldAddToken = false;
        request.setShouldCache(false);
        request.setRetryPolicy(new RetryPolicyWithCallback(null, 0, 60000));
        dispatcher.enqueue(request);
        return request;
    }

    /**
     * The cart that an add-to-cart reply carries in its data under "cart"; null (which merges as
     * nothing) when there is none.
     */
    public static Cart convertToCartModelFromAddToCartResponse(JsonModel data) {
        return data == null ? null : data.getAJSONObject(Cart.class, "cart", false);
    }
}
