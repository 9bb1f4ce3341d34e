// Stand-in for Amplitude's Android Configuration (com.amplitude.android.Configuration) as the copied default-tracking
// lambda writes it: its set of autocapture options, which the library keeps private.
package tracking;

import java.util.Set;

public class TrackingManager {
    public Set trackedTypes;
}
