/*
 * Volley response listener that serves two unrelated flows chosen by type. Type 0 applies fetched
 * user settings and, if the module selection fragment is active, reloads its adapter from the
 * stored modules and swaps the progress bar for the module list. Any other type saves refreshed
 * physical addresses into the global member settings and publishes the address store's success or
 * failure through LiveData.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.valbemex.client.activity.recognition.ModuleAdapter;
import com.valbemex.client.activity.recognition.ModuleSelectFragment;

import app.api.UserApi;
import app.data.Address;
import app.data.AddressStore;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.network.Resource;
import net.sydalor.ApiResponse;
import jsonmodel.JsonModel;
import product.loader.ProductRepository;

import com.android.volley.Response;

public final class TaskResultCallback implements Response.Listener {
  /**
   * Their meaning depends on type: for 0, owner is a ModuleSelectFragment and extra a UserApi;
   * otherwise owner is a ProductRepository and extra a MutableLiveData. A mismatch throws
   * ClassCastException when the response arrives.
   */
  public final Object extra;
  public final Object owner;
  public final int type;


    /**
     * Response listener; {@code type} selects which handler runs.
     */
    public TaskResultCallback(final Object owner, final int type, final Object extra) {
        super();
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onResponse(final Object result) {
        switch (type) {
            case 0: {
                final ModuleSelectFragment fragment = (ModuleSelectFragment) owner;
                final UserApi api = (UserApi) extra;
                final ApiResponse apiResponse = (ApiResponse) result;
                if (apiResponse.isSuccess()) {
                    final JsonModel module = (JsonModel) apiResponse.getData();
                    api.applyUserSettings(module);
                }
                // The adapter is refreshed even when the fetch failed, showing whatever modules
                // are already stored.
                if (fragment.isActive()) {
                    final ModuleAdapter adapter = fragment.moduleAdapter;
                    adapter.modules = MainApplication.settings.getModules();
                    adapter.notifyDataSetChanged();
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.moduleSelectLayout.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            }
            default: { // Update addresses
                final ProductRepository repository = (ProductRepository) owner;
                final MutableLiveData liveData = (MutableLiveData) extra;
                final ApiResponse address = (ApiResponse) result;
                final AddressStore productStore = repository.productStore;
                // The refresh count rises on every response, whether or not it succeeded.
                productStore.incrementRefreshCount();
                if (!address.isSuccess()) {
                    liveData.setValue(Resource.failure(productStore));
                } else {
                    final CurrentMember orCreateMainStore = MainApplication.settings;
                    orCreateMainStore.physicalAddresses = address.getDataList(Address.class);
                    // The store reads the list back from the settings rather than using the parsed
                    // list directly.
                    productStore.addressList = orCreateMainStore.getPhysicalAddresses();
                    liveData.setValue(Resource.success(productStore));
                }
                break;
            }
        }
    }
}
