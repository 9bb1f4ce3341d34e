/*
 * Runs the cart screen's network calls and publishes each step as a Resource in LiveData: a
 * loading value when a request starts, then success or failure from its callbacks. Cart-level
 * results all use the shared cart in MainApplication.settings, so a successful response is merged
 * into that one object before success is published with it. Each in-flight request is kept in a
 * field so onCleared can cancel what is still running when the view model goes away.
 */
package app.shop3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.CatalogRequests;
import app.api.ServiceLocator;
import app.data.Product;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.Resource;
import app.network2.ApiRequest;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

public final class CartViewModel extends ViewModel {

    /**
     * ProductSelectObserver publishes a failure here when a product lookup fails; no method of
     * this class sets it.
     */
    public final MutableLiveData<Resource<Product>> selectedProduct = new MutableLiveData<>();

    /**
     * Per-product add-to-cart progress; each value carries the product the request was for.
     */
    public final MutableLiveData<Resource<Product>> cartItemUpdates = new MutableLiveData<>();

    public final MutableLiveData<Resource<Cart>> cartDetailsState = new MutableLiveData<>();
    /**
     * Published by both loadCartSummary and updateQuantity, so summary loads and quantity changes
     * reach observers on one stream.
     */
    public final MutableLiveData<Resource<Cart>> cartSummaryState = new MutableLiveData<>();
    /**
     * Reset to type 0 by setNullStateForProductList; ProductListObserver posts a failure with an
     * empty list here.
     */
    public final MutableLiveData<Resource<ProductInfoList>> productListState = new MutableLiveData<>();

    /**
     * Each field holds only the latest request of its kind; a second call replaces the reference,
     * so onCleared cancels only that one.
     */
    public ApiRequest cartDetailsRequest;
    public ApiRequest addToCartRequest;
    public ApiRequest pendingRequest;
    public ApiRequest cartSummaryRequest;

    @Override
    public final void onCleared() {
        if (cartDetailsRequest != null && !cartDetailsRequest.isCancelled()) {
            cartDetailsRequest.cancel();
        }
        if (addToCartRequest != null && !addToCartRequest.isCancelled()) {
            addToCartRequest.cancel();
        }
        if (pendingRequest != null && !pendingRequest.isCancelled()) {
            pendingRequest.cancel();
        }
        if (cartSummaryRequest != null && !cartSummaryRequest.isCancelled()) {
            cartSummaryRequest.cancel();
        }
    }

    /**
     * Publishes loading with the current shared cart, then fetches the current cart. An
     * unsuccessful response and a network error both publish failure with the unchanged cart; on
     * success the data is merged in first, so the published cart has the new totals.
     */
    public final void loadCartSummary() {
        cartSummaryState.setValue(Resource.loading(MainApplication.settings.getCart()));
        CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        cartSummaryRequest = catalogRequests.getCurrentCart(
            new ErrorHandler() {
                @Override
                public final void onError(VolleyError error) {
                    cartSummaryState.setValue(Resource.failure(MainApplication.settings.getCart()));
                }
            }, dataStore,
            new Response.Listener<ApiResponse>() {
                @Override
                public final void onResponse(ApiResponse value) {
                    if (!value.isSuccess()) {
                        cartSummaryState.setValue(Resource.failure(MainApplication.settings.getCart()));
                        return;
                    }

                    MainApplication.settings.getCart().mergeFrom(value.getData());
                    cartSummaryState.setValue(Resource.success(MainApplication.settings.getCart()));
                }
            }
        );
    }

    /**
     * Same flow as loadCartSummary, but through removeItemsWithCustomFields and publishing to
     * cartDetailsState.
     */
    public final void loadCartDetails() {
        cartDetailsState.setValue(Resource.loading(MainApplication.settings.getCart()));
        CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        cartDetailsRequest = catalogRequests.removeItemsWithCustomFields(
            new ErrorHandler() {
                @Override
                public final void onError(VolleyError error) {
                    cartDetailsState.setValue(Resource.failure(MainApplication.settings.getCart()));
                }
            }, dataStore,
            new Response.Listener<ApiResponse>() {
                @Override
                public final void onResponse(ApiResponse value) {
                    if (!value.isSuccess()) {
                        cartDetailsState.setValue(Resource.failure(MainApplication.settings.getCart()));
                        return;
                    }

                    MainApplication.settings.getCart().mergeFrom(value.getData());
                    cartDetailsState.setValue(Resource.success(MainApplication.settings.getCart()));
                }
            }
        );
    }

    /** Clears the promo products before a new code is tried: type 0 is no result at all. */
    public final void setNullStateForProductList() {
        productListState.setValue(new Resource<>(0, null));
    }

    /**
     * Adds the product through addOrUpdateCartQuantity with the given quantity and supplier id.
     * Unlike the cart loads, this call takes the success listener before the error handler, and
     * the response data is converted into a Cart before it is merged into the shared cart.
     */
    public final void addProductToCart(Product product, int quantity, String supplierId) {
        cartItemUpdates.setValue(Resource.loading(product));
        CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        addToCartRequest = catalogRequests.addOrUpdateCartQuantity(
            dataStore,
            new Response.Listener<ApiResponse>() {
                @Override
                public final void onResponse(ApiResponse value) {
                    if (!value.isSuccess()) {
                        cartItemUpdates.setValue(Resource.failure(product));
                        return;
                    }

                    CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
                    Cart cart = catalogRequests.convertToCartModelFromAddToCartResponse(value.getData());

                    MainApplication.settings.getCart().mergeFrom(cart);
                    // The published value is the product, not the merged cart.
                    cartItemUpdates.setValue(Resource.success(product));
                }
            },
            new ErrorHandler() {
                @Override
                public final void onError(VolleyError error) {
                    cartItemUpdates.setValue(Resource.failure(product));
                }
            },
            product,
            quantity,
            supplierId
        );
    }

    /**
     * Sets the product's quantity in the cart (0 takes it out), tagging the request with pk, then
     * publishes the merged cart as the cart's summary, so the cart screen shows its lines, totals
     * and checkout as they now are.
     */
    public final void updateQuantity(Product product, int quantity, String pk) {
        // Loading goes to cartSummaryState, so the same observers that follow loadCartSummary see
        // this request start.
        cartSummaryState.setValue(Resource.loading(MainApplication.settings.getCart()));
        CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        pendingRequest = catalogRequests.addOrUpdateCartQuantity(
            dataStore,
            new Response.Listener<ApiResponse>() {
                @Override
                public final void onResponse(ApiResponse value) {
                    if (!value.isSuccess()) {
                        cartSummaryState.setValue(Resource.failure(MainApplication.settings.getCart()));
                        return;
                    }

                    // The response data is converted to a Cart before merging, as in
                    // addProductToCart.
                    Cart cart = CatalogRequests.convertToCartModelFromAddToCartResponse(value.getData());
                    MainApplication.settings.getCart().mergeFrom(cart);
                    cartSummaryState.setValue(Resource.success(MainApplication.settings.getCart()));
                }
            },
            new ErrorHandler() {
                @Override
                public final void onError(VolleyError error) {
                    cartSummaryState.setValue(Resource.failure(MainApplication.settings.getCart()));
                }
            },
            product,
            quantity,
            pk
        );
    }
}
