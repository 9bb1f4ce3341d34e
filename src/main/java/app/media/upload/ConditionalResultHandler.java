/*
 * A Volley response listener whose mode picks one of two unrelated handlers, with owner and
 * payload cast to types that depend on that mode. Mode 0 checks the token in a response against an
 * expected char array and clears the stored fingerprint token when they differ, then lowers the
 * owner's pending request count and schedules a retry. Any other mode refreshes a product
 * repository's address store from the response and publishes success or failure through a
 * LiveData.
 */
package app.media.upload;

import app.api.QuickLoginManager;
import app.data.AddressStore;
import app.data.UserProfile;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.network.Resource;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;
import product.loader.ProductRepository;
import com.android.volley.Response;

import java.util.Arrays;

public final class ConditionalResultHandler implements Response.Listener {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public ConditionalResultHandler(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onResponse(Object obj) {
        int mode = this.mode;
        Object payload = this.payload;
        Object owner = this.owner;
        // Only mode 0 is matched explicitly, so every other value, negatives included, takes the
        // repository branch; owner and payload must match the chosen branch or the casts throw
        // ClassCastException.
        switch (mode) {
            case 0: {
                SessionRetryManager manager = (SessionRetryManager) owner;
                char[] expectedToken = (char[]) payload;
                JsonModel response = (ApiResponse) obj;
                manager.fingerprintService.getClass();
                String string = response.getString("token", true, true);
                // The stored token is dropped when the server no longer returns the same one.
                if (string == null || !Arrays.equals(string.toCharArray(), expectedToken)) {
                    QuickLoginManager.storeFingerprintToken(null);
                }
                // The counter is lowered whether or not the token was cleared, and always before
                // scheduleRetry is called.
                manager.pendingRequests--;
                manager.scheduleRetry();
                return;
            }
            default: {
                ProductRepository repository = (ProductRepository) owner;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) payload;
                ApiResponse apiResponse = (ApiResponse) obj;
                AddressStore store = repository.productStore;
                // The refresh count grows on every response, failures included, because it is
                // incremented before the success check.
                store.incrementRefreshCount();
                if (!apiResponse.isSuccess()) {
                    liveData.setValue(Resource.failure(store));
                    return;
                }
                CurrentMember member = MainApplication.settings;
                repository.analytics.getClass();
                // On success the member's address list is replaced with the response's data list,
                // and the store's extras are then read back through getVirtualAddresses rather
                // than taken from that list directly.
                member.virtualAddresses = apiResponse.getDataList(UserProfile.class);
                store.extras = member.getVirtualAddresses();
                liveData.setValue(Resource.success(store));
                return;
            }
        }
    }
}
