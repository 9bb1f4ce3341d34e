/*
 * Context listener that performs member injection for a Hilt_PairingActivity the first time a
 * context becomes available, passing the activity to its component's onPairingActivity.
 */
package app.pairing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbemex.client.osiris.pairing.Hilt_PairingActivity;
import com.valbemex.client.osiris.pairing.PairingActivity;

public final class PairingActivityInjector implements OnContextAvailableListener {

    public final Hilt_PairingActivity activity;

    public PairingActivityInjector(Hilt_PairingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PairingActivity activity = this.activity;
        if (!activity.injected) {
            // Because the flag is set before the callback, a later onContextAvailable call does
            // not inject a second time.
            activity.injected = true;
            ((PairingActivityCallback) activity.generatedComponent()).onPairingActivity(
                    (PairingActivity) activity
            );
        }
    }
}
