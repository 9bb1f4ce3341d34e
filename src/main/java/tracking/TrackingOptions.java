/*
 * Holds four on/off switches, for sessions, app lifecycles, deep links and screen views, plus a
 * new empty list of entries.
 */
package tracking;

import java.util.ArrayList;

public final class TrackingOptions {
    static {
        new TrackingOptions(true, true, true, true);
        new TrackingOptions(false, false, false, false);
    }

    public final ArrayList entries;
    public final boolean trackAppLifecycles;
    public final boolean trackDeepLinks;
    public final boolean trackScreenViews;
    public final boolean trackSessions;

    public TrackingOptions(boolean z, boolean z2, boolean z3, boolean z4) {
        this.trackSessions = z;
        this.trackAppLifecycles = z2;
        this.trackDeepLinks = z3;
        this.trackScreenViews = z4;
        this.entries = new ArrayList();
    }

    /**
     * Whatever i is, the result has sessions on and the other three switches off. The no-argument
     * constructor also goes through here.
     */
    public TrackingOptions(int i) {
        this(true, false, false, false);
    }

    public TrackingOptions() {
        this(0);
    }
}
