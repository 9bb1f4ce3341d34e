/*
 * Base activity that runs member injection once, as soon as the activity's context becomes
 * available, by casting generatedComponent() to DeliveryDetailsTeyosInjector and passing itself in
 * as a DeliveryDetailsTeyosActivity.
 */
package app.shop3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.valbemex.client.activity.shop.DeliveryDetailsBaseActivity;
import com.valbemex.client.activity.shop.DeliveryDetailsTeyosActivity;

public abstract class DeliveryDetailsInjectedActivity
        extends DeliveryDetailsBaseActivity {

    //region Variables
    public boolean injected = false;
    //endregion

    //region Initialization
    public DeliveryDetailsInjectedActivity() {
        // Registering in the constructor ties injection to the moment the context first becomes
        // available, with no call needed from subclasses.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }
    //endregion

    //region Injection
    @Override
    public final void inject() {
        // The flag makes repeat calls no-ops, so only the first call reaches the injector, and it
        // is set before injecting, so a nested call returns early; the cast of this only succeeds
        // when the running instance is a DeliveryDetailsTeyosActivity.
        if (!injected) {
            injected = true;
            ((DeliveryDetailsTeyosInjector) generatedComponent())
                    .inject((DeliveryDetailsTeyosActivity) this);
        }
    }
    //endregion
}
