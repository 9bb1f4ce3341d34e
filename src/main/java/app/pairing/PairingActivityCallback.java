package app.pairing;

import com.valbemex.client.osiris.pairing.PairingActivity;

/** Injection entry point for {@link PairingActivity}. */
public interface PairingActivityCallback {

    /**
     * PairingInputField-independent entry point: PairingActivityInjector calls this only while the
     * activity's injected flag is still false.
     */
    void onPairingActivity(PairingActivity pairingActivity);
}
