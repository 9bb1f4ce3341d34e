/*
 * Volley success listener with two response paths chosen by kind. Kind 0 publishes a token-based
 * product page and marks when the last page has arrived. Every other kind replaces the session
 * profile and moves a splash step through finishing and a region check.
 */
package app.shop3;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.data.Product;
import app.di2.MainApplication;
import app.media.upload.SplashRouter;
import app.member2.WorkProfile;
import app.network.Resource;
import jsonmodel.JsonModelVariantTwo;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

/** Response handlers; {@code kind} selects the branch. */
public final class ShopResponseHandler implements Response.Listener {

    public final int kind;
    public final Object owner;
    public final Object arg;

    public ShopResponseHandler(Object owner, int kind, Object arg) {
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

                ApiResponse apiResponse = (ApiResponse)response;

                List<Product> productList = apiResponse.getAJSONObjectArray(Product.class, Product.PRODUCT_KEYS[1]);

                // When the list under PRODUCT_KEYS[1] is missing or empty, loadedProducts is
                // published instead.
                liveData.setValue(productList == null || productList.isEmpty() ? Resource.success(viewModel.loadedProducts) : Resource.success(productList));

                // This only ever sets lastPageReached to true. Example: totalPages 3 with
                // currentPage 3 sets it, while a response without paging leaves it as it was.
                if (apiResponse.has("paging") && apiResponse.getAJSONObject(JsonModelVariantTwo.class, "paging").getInt("totalPages") == viewModel.currentPage) {
                    viewModel.lastPageReached = true;
                }
                break;
            default:
                SplashRouter splashRouter = (SplashRouter) this.owner;
                SplashRouter.SplashStep step = (SplashRouter.SplashStep) this.arg;
                ApiResponse result = (ApiResponse)response;
                // The session is replaced first; then the step is finished, dataLoaded is set and
                // the region is checked. In this order, checkRegion runs with dataLoaded already
                // true.
                MainApplication.session = new WorkProfile(result.getData());
                splashRouter.finishStartup(step);
                splashRouter.dataLoaded = true;
                splashRouter.checkRegion(step);
                break;
        }
    }
}
