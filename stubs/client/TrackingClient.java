// Adapter: Amplitude's Android client (com.amplitude.android.Amplitude) under the name the
// tracking plan's Ampli holds it by.
package client;

import com.amplitude.android.Amplitude;
import com.amplitude.android.Configuration;

public class TrackingClient extends Amplitude {
    public TrackingClient(Configuration configuration) {
        super(configuration);
    }
}
