/*
 * Routes one Volley success response to one of four follow-ups, picked by mode, casting target and
 * extra to the matching types. Mode 0 records a chosen language and starts the two requests that
 * finish a language switch. Mode 1 reconciles the shared cart after a product change. Mode 2
 * stores feature toggles and resumes startup, and other modes pass the result to the profile image
 * uploader. The state each mode touches lives on MainApplication statics, not on fields of this
 * class.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.settings.SettingsFragment;
import com.valbemex.client.activity.shop.ProductSearchFragment;

import app.media.upload.ProfileImageUploader;
import app.media.upload.SplashRouter;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.DialogHelper;
import app.api.CatalogRequests;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.api.UserApi;
import app.approvals.SettingsResponseCallback;
import app.data.Product;
import app.di2.MainApplication;
import jsonmodel.JsonModel;
import app.network.RequestDispatcher;
import app.portal.FeatureToggles;
import app.portal.PortalConfig;
import app.shop3.Cart;
import net.sydalor.ApiResponse;

import com.android.volley.Response;

/**
 * One result handler for four requests. The mode decides the types: 0 is SettingsFragment with a
 * language code, 1 is ProductSearchFragment with a Product, 2 is SplashRouter with a SplashStep,
 * and any other mode is ProfileImageUploader with a BaseActivity.
 */
public final class MultiModeCallback implements Response.Listener {
    public final Object target;
    /**
     * Must agree with the runtime types of target and extra, or the casts in onResponse throw
     * ClassCastException.
     */
    public final int mode;
    public final Object extra;

    public MultiModeCallback(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onResponse(Object arg) {
        ApiResponse response;
        switch (mode) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                String languageCode = (String) extra;
                response = (ApiResponse) arg;
                DialogHelper.runIfActivityActive(settingsFragment.getBaseActivity());
                JSONObject settings = MainApplication.settings;
                // Dereferences the shared settings so that a null object fails here with
                // NullPointerException.
                settings.getClass();
                try {
                    settings.put("language_code", languageCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                settingsFragment.languagePreference.setSummary((CharSequence) settingsFragment.languageMap.get(languageCode));
                SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
                RequestDispatcher requestDispatcher = MainApplication.dataStore;
                // Theme package request; its error path goes to SettingsRefreshFailureCallback,
                // which advances the language switch.
                SettingsResponseCallback callback = new SettingsResponseCallback(3, settingsFragment);
                SettingsRefreshFailureCallback refreshFailureCallback = new SettingsRefreshFailureCallback(settingsFragment);
                sessionManager.getClass();
                SessionManager.getThemePackage(requestDispatcher, callback, refreshFailureCallback);
                UserApi userApi = settingsFragment.languageService;
                RequestDispatcher dispatcher = MainApplication.dataStore;
                LanguageOrTimezoneCallback languageCallback = new LanguageOrTimezoneCallback(settingsFragment, languageCode);
                SettingsRefreshCallback refreshCallback = new SettingsRefreshCallback(settingsFragment);
                userApi.getClass();
                // User info request. Success is handled by LanguageOrTimezoneCallback in mode 0
                // with the chosen code, and errors by SettingsRefreshCallback; both end in
                // onLanguageSwitchStep.
                UserApi.fetchUserInfo(refreshCallback, dispatcher, languageCallback);
                break;
            case 1:
                ProductSearchFragment productSearchFragment = (ProductSearchFragment) target;
                Product product = (Product) extra;
                response = (ApiResponse) arg;
                productSearchFragment.getClass();
                // On failure the product is backed out of the local cart. Totals are adjusted from
                // its current quantity to 0, then the item is removed. A null product skips this,
                // but the error and the list refresh still happen.
                if (!response.isSuccess()) {
                    productSearchFragment.showNetworkError();
                    Cart cart = MainApplication.settings.getCart();
                    cart.getClass();
                    if (product != null) {
                        cart.adjustTotalsForQuantity(product, product.getQuantity(), 0);
                        cart.getCartItems().remove(product);
                    }
                    RecyclerView.Adapter adapter = productSearchFragment.searchAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    CatalogRequests catalogRequests = ServiceLocator.getService(CatalogRequests.class);
                    JsonModel jsonModel = response.getData();
                    catalogRequests.getClass();
                    // On success the "cart" object from the response data is merged into the
                    // shared cart rather than swapped in, and then the list is redrawn.
                    Cart cart = jsonModel.getAJSONObject(Cart.class, "cart", false);
                    MainApplication.settings.getCart().mergeFrom(cart);
                    RecyclerView.Adapter adapter = productSearchFragment.searchAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                SplashRouter splashRouter = (SplashRouter) target;
                SplashRouter.SplashStep step = (SplashRouter.SplashStep) extra;
                response = (ApiResponse) arg;
                splashRouter.getClass();
                PortalConfig portalConfig = MainApplication.apiClient;
                FeatureToggles featureToggles = new FeatureToggles(response);
                // The toggles are assigned while holding the PortalConfig lock, so code that
                // synchronizes on the same object sees the new toggles before startup continues.
                synchronized (portalConfig) {
                    portalConfig.toggles = featureToggles;
                }
                // Startup resumes with the step passed as extra, and only after the toggles are
                // stored.
                splashRouter.finishStartup(step);
                break;
            default:
                ProfileImageUploader imageUploader = (ProfileImageUploader) target;
                BaseActivity activity = (BaseActivity) extra;
                response = (ApiResponse) arg;
                imageUploader.getClass();
                // The activity from extra and the response go to the static handler; this path
                // always passes true as the third argument.
                ProfileImageUploader.handleUploadResult(activity, response, true);
                break;
        }
    }
}
