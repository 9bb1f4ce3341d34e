/*
 * Volley success listener that switches on kind between three response paths. Each path casts
 * owner and arg to its own types, so they must match the kind chosen at construction. Kind 0
 * updates a cart view model's selected-product LiveData. Kind 1 records the terms-of-use flag and
 * advances a splash step. Every other kind rebuilds the global session profile and then requests
 * regions.
 */
package app.shop3;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;

import com.valbemex.client.startup.AmplitudeInitializer;

import app.analytics.AnalyticsEvents;
import app.analytics.Logger;
import app.api.CatalogRequests;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.data.Product;
import app.di2.MainApplication;
import app.media.upload.ResultCallback;
import app.media.upload.SessionRetryManager;
import app.media.upload.SplashRouter;
import app.member2.CurrentMember;
import app.member2.WorkProfile;
import app.network.Resource;
import androidx.startup.AppInitializer;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

/** Response handlers; {@code kind} selects the branch. */
public final class CartResponseHandler implements Response.Listener {

    public final int kind;
    public final Object owner;
    public final Object arg;

    public CartResponseHandler(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0:
                CartViewModel viewModel = (CartViewModel) this.owner;
                Product product = (Product) this.arg;
                ApiResponse apiResponse = (ApiResponse) response;
                MutableLiveData selectedProduct = viewModel.selectedProduct;
                // A failed response still posts the product, so observers know which item failed;
                // the stored cart is left unchanged.
                if (!apiResponse.isSuccess()) {
                    Resource<Product> resource = Resource.failure(product);
                    selectedProduct.setValue(resource);
                } else {
                    ServiceLocator.getService(CatalogRequests.class);
                    JsonModel data = apiResponse.getData();
                    Cart cart = data.getAJSONObject(Cart.class, "cart", false);
                    // The cart is merged into the stored cart info before the LiveData update, so
                    // observers reacting to success already read the new cart.
                    MainApplication.settings.getCartInfo().mergeFrom(cart);
                    selectedProduct.setValue(Resource.success(product));
                }
                break;
            case 1:
                SplashRouter splashRouter = (SplashRouter)this.owner;
                SplashRouter.SplashStep step = (SplashRouter.SplashStep)this.arg;
                ApiResponse result = (ApiResponse) response;
                if (result.isSuccess()) {
                    // Only a successful response touches the stored flag. A missing or non-boolean
                    // field is logged, and the previous value stays.
                    try {
                        MainApplication.settings.put("accepted_terms_of_use", result.getData().getBoolean("accepted_terms_of_use"));
                    } catch (JSONException e) {
                        Logger.logInfoWithTag("e9.j", e.getMessage());
                    }
                }

                // The splash step finishes on every outcome of this response, whether or not the
                // call succeeded or the field parsed.
                splashRouter.finishStartup(step);
                break;
            default:
                SessionRetryManager sessionRetryManager = (SessionRetryManager) this.owner;
                ResultCallback resultCallback = (ResultCallback) this.arg;
                ApiResponse sessionResponse = (ApiResponse) response;
                // The new profile replaces the global session before anything below reads it; the
                // region lookup takes its region code from it.
                MainApplication.session = new WorkProfile(sessionResponse.getData());
                CurrentMember settings = MainApplication.settings;
                // Analytics is set up and user properties are sent only when a user identifier
                // exists; an empty identifier skips both.
                if (!settings.getUserIdentifier().isEmpty()) {
                    AppInitializer.getInstance(MainApplication.instance).initializeComponent(AmplitudeInitializer.class);
                    AnalyticsEvents.sendUserProperties();
                }

                com.iterable.iterableapi.c_2.r.k(settings.getUserIdentifier());
                com.iterable.iterableapi.c_2.r.i();
                UserApi sessionService = sessionRetryManager.sessionService;
                String accountKey = MainApplication.apiClient.getProgramCode().asString();
                String regionCode = MainApplication.session.getRegionCode();
                // The region fetch reports to the caller's callback, so this flow ends there
                // rather than in this handler.
                UserApi.fetchRevolutRegions(accountKey, regionCode, resultCallback);
        }
    }
}
