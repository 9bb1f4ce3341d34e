package app.shop3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import app.api.CatalogRequests;
import app.api.ServiceLocator;
import app.data.Product;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.Resource;
import app.network2.ApiRequest;
import com.android.volley.VolleyError;
import app.request.Response.ResultCallback;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

/**
 * Holds the cart and product state for observers. Each request is stored in a field so that d()
 * can cancel it.
 */
public final class CartViewModel extends ViewModel {

    public final j0_2<Resource<Product>> selectedProduct = new j0_2<>();

    public final j0_2<Resource<Product>> cartItemUpdates = new j0_2<>();

    public final j0_2<Resource<Cart>> cartDetailsState = new j0_2<>();
    public final j0_2<Resource<Cart>> cartSummaryState = new j0_2<>();
    public final j0_2<Resource<ProductInfoList>> productListState = new j0_2<>();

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
     * Each call replaces cartSummaryRequest, so d() can cancel only the most recent summary
     * request.
     */
    public final void loadCartSummary() {
        // Publishes the stored cart right away, so observers get a value before the reply arrives.
        cartSummaryState.k(Resource.loading(MainApplication.settings.getCart()));
        CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        cartSummaryRequest = catalogRequests.getCurrentCart(
            new ErrorHandler() {
                @Override
                public final void onError(VolleyError error) {
                    // On both a transport error and an unsuccessful response, the stored cart is
                    // published unchanged.
                    cartSummaryState.k(Resource.failure(MainApplication.settings.getCart()));
                }
            }, dataStore,
            new ResultCallback<ApiResponse>() {
                @Override
                public final void onResponse(ApiResponse value) {
                    if (!value.isSuccess()) {
                        cartSummaryState.k(Resource.failure(MainApplication.settings.getCart()));
                        return;
                    }

                    // The reply is merged into the shared stored cart, and that same object is
                    // published afterwards.
                    MainApplication.settings.getCart().mergeFrom(value.getData());
                    cartSummaryState.k(Resource.success(MainApplication.settings.getCart()));
                }
            }
        );
    }

    public final void loadCartDetails() {
        // Same pattern as loadCartSummary, but it publishes to cartDetailsState and keeps
        // cartDetailsRequest.
        cartDetailsState.k(Resource.loading(MainApplication.settings.getCart()));
        CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        cartDetailsRequest = catalogRequests.removeItemsWithCustomFields(
            new ErrorHandler() {
                @Override
                public final void onError(VolleyError error) {
                    cartDetailsState.k(Resource.failure(MainApplication.settings.getCart()));
                }
            }, dataStore,
            new ResultCallback<ApiResponse>() {
                @Override
                public final void onResponse(ApiResponse value) {
                    if (!value.isSuccess()) {
                        cartDetailsState.k(Resource.failure(MainApplication.settings.getCart()));
                        return;
                    }

                    MainApplication.settings.getCart().mergeFrom(value.getData());
                    cartDetailsState.k(Resource.success(MainApplication.settings.getCart()));
                }
            }
        );
    }

    /** Clears the promo products before a new code is tried: type 0 is no result at all. */
    public final void setNullStateForProductList() {
        productListState.k(new Resource<>(0, null));
    }

    /**
     * Every state published here carries the product, so observers can tell which item changed.
     * This request takes the callback before the error handler, unlike the cart loads.
     */
    public final void addProductToCart(Product product, int quantity, String supplierId) {
        cartItemUpdates.k(Resource.loading(product));
        CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        addToCartRequest = catalogRequests.addOrUpdateCartQuantity(
            dataStore,
            new ResultCallback<ApiResponse>() {
                @Override
                public final void onResponse(ApiResponse value) {
                    if (!value.isSuccess()) {
                        cartItemUpdates.k(Resource.failure(product));
                        return;
                    }

                    CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
                    // The reply is a plain JsonModel, so it is turned into a Cart before it is
                    // merged.
                    Cart cart = catalogRequests.convertToCartModelFromAddToCartResponse(value.getData());

                    MainApplication.settings.getCart().mergeFrom(cart);
                    cartItemUpdates.k(Resource.success(product));
                }
            },
            new ErrorHandler() {
                @Override
                public final void onError(VolleyError error) {
                    cartItemUpdates.k(Resource.failure(product));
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
        cartSummaryState.k(Resource.loading(MainApplication.settings.getCart()));
        CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        pendingRequest = catalogRequests.addOrUpdateCartQuantity(
            dataStore,
            new ResultCallback<ApiResponse>() {
                @Override
                public final void onResponse(ApiResponse value) {
                    if (!value.isSuccess()) {
                        cartSummaryState.k(Resource.failure(MainApplication.settings.getCart()));
                        return;
                    }

                    Cart cart = CatalogRequests.convertToCartModelFromAddToCartResponse(value.getData());
                    MainApplication.settings.getCart().mergeFrom(cart);
                    cartSummaryState.k(Resource.success(MainApplication.settings.getCart()));
                }
            },
            new ErrorHandler() {
                @Override
                public final void onError(VolleyError error) {
                    cartSummaryState.k(Resource.failure(MainApplication.settings.getCart()));
                }
            },
            product,
            quantity,
            pk
        );
    }
}
