/*
 * Volley success listener whose kind picks one of four response paths, with owner and arg cast to
 * the types that path expects. Kind 0 publishes a product search page. Kind 1 stores the program
 * time zone and advances a splash step. Kind 2 reloads a newsfeed module's events and passes the
 * count to its presenter. Any other kind treats owner as a menu key: it stores award items when
 * the key is award, clears the key's failed state and reports success.
 */
package app.shop3;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.TreeSet;

import app.api.ModuleResponseParser;
import app.api.ServiceLocator;
import app.api.UrlFilter;
import app.api.UserApi;
import app.data.Product;
import app.di2.MainApplication;
import app.media.upload.ResultCallback;
import app.media.upload.SplashRouter;
import app.member2.CurrentMember;
import app.model3.NewsfeedEvent;
import app.model3.NewsfeedModule;
import app.network.Resource;
import app.portal.MenuItem2;
import app.portal.ProgramDescription;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;
import com.android.volley.Response;
import newsfeed.presenter.BasePresenter;
import newsfeed.contract.ModuleLoadListener;

/** Response handlers; {@code kind} selects the branch. */
public final class MultiResponseHandler implements Response.Listener {

    public final int kind;
    public final Object owner;
    public final Object arg;

    public MultiResponseHandler(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0:
                ProductListViewModel viewModel = (ProductListViewModel)this.owner;
                MutableLiveData liveData = (MutableLiveData)this.arg;

                ApiResponse apiResponse = (ApiResponse) response;
                List<Product> productList = (List)apiResponse.getAJSONObjectArray(Product.class, Product.PRODUCT_KEYS[0]);
                // A null or empty result still posts success, using the view model's
                // loadedProducts list instead. Example: a response with no products under the key
                // yields Resource.success(loadedProducts).
                liveData.setValue(productList == null || productList.isEmpty() ? Resource.success(viewModel.loadedProducts) : Resource.success(productList));
                break;
            case 1:
                SplashRouter splashRouter = (SplashRouter)this.owner;
                SplashRouter.SplashStep step = (SplashRouter.SplashStep)this.arg;
                ApiResponse result = (ApiResponse) response;

                // A null response skips the update and keeps the stored name. A response without a
                // timeZone object stores an empty name.
                if (result != null) {
                    ProgramDescription description = result.getAJSONObject(ProgramDescription.class, "timeZone", true);
                    String timeZoneName = "";
                    if (description != null) {
                        timeZoneName = description.getStringOrEmpty("name");
                    }

                    MainApplication.settings.setTimeZoneName(timeZoneName);
                }
                // Startup advances whatever the response contained, null included.
                splashRouter.finishStartup(step);
                break;
            case 2:
                NewsfeedModule feedModule = (NewsfeedModule)this.owner;
                ModuleLoadListener presenter = (ModuleLoadListener)this.arg;
                ApiResponse feedResponse = (ApiResponse) response;
                int eventTotal;
                // Old events are cleared from both the in-memory set and the module's events key,
                // so parsing starts from a module with no events.
                TreeSet<NewsfeedEvent> events = feedModule.events;
                if (events != null) {
                    events.clear();
                }

                feedModule.remove("events");
                ServiceLocator.getService(ModuleResponseParser.class);
                eventTotal = ModuleResponseParser.parse(feedResponse, feedModule);
                ((BasePresenter)presenter).finishLoading(feedModule, eventTotal);
                break;
            default:
                String content = (String)this.owner;
                ResultCallback resultCallback = (ResultCallback)this.arg;
                JsonModel resultData = (ApiResponse) response;
                String successStatus = "SUCCESS";
                ServiceLocator.getService(UserApi.class);
                String itemsKey = "items";
                List<MenuItem2> menu = resultData.getAJSONObjectArray(MenuItem2.class, itemsKey);
                // Only the award key stores its filtered items in settings. Other keys just clear
                // their failed state and report success.
                if (content.equals("award")) {
                    CurrentMember settings = MainApplication.settings;
                    ServiceLocator.getService(UrlFilter.class);
                    settings.awardItems = UrlFilter.filter(menu);
                }

                // Removing the key from failedKeys marks this menu as loaded. A non-null callback
                // then gets the SUCCESS status string.
                UserApi.failedKeys.remove(content);
                if (resultCallback != null) {
                    resultCallback.onResult(successStatus);
                }
        }
    }
}
