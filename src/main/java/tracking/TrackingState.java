/*
 * Starts with an empty set of selected tracking types, and fixes sessions and app lifecycles as
 * its two default categories.
 */
package tracking;

import java.util.LinkedHashSet;

public final class TrackingState {
    public final LinkedHashSet selectedTypes = new LinkedHashSet();
    public final TrackingCategory defaultSessionType = TrackingCategory.SESSIONS;
    public final TrackingCategory defaultLifecycleType = TrackingCategory.APP_LIFECYCLES;
}
