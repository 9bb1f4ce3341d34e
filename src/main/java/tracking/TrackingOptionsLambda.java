/*
 * Turns a TrackingOptions into the set of TrackingCategory values whose switches are on, and
 * stores that set as the manager's trackedTypes, replacing the previous one. Because the
 * categories go into a LinkedHashSet, they keep the order sessions, app lifecycles, deep links,
 * screen views. ELEMENT_INTERACTIONS has no switch here, so it is never added.
 */
package tracking;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackingOptionsLambda extends Lambda implements Function1 {
    public final TrackingManager manager;

    public TrackingOptionsLambda(TrackingManager trackingManager) {
        super(1);
        this.manager = trackingManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TrackingOptions trackingOptions = (TrackingOptions) obj;
        // The receiver options must not be null.
        Intrinsics.checkNotNullParameter(trackingOptions, "$this$$receiver");
        TrackingManager trackingManager = this.manager;
        trackingManager.getClass();
        // A fresh set is built on each call, so a category switched off drops out instead of
        // lingering. For example, options (true, false, false, true) give {SESSIONS,
        // SCREEN_VIEWS}.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        boolean z = trackingOptions.trackSessions;
        TrackingCategory trackingCategory = TrackingCategory.SESSIONS;
        if (z) {
            linkedHashSet.add(trackingCategory);
        }
        TrackingCategory trackingCategory2 = TrackingCategory.APP_LIFECYCLES;
        if (trackingOptions.trackAppLifecycles) {
            linkedHashSet.add(trackingCategory2);
        }
        TrackingCategory trackingCategory3 = TrackingCategory.DEEP_LINKS;
        if (trackingOptions.trackDeepLinks) {
            linkedHashSet.add(trackingCategory3);
        }
        TrackingCategory trackingCategory4 = TrackingCategory.SCREEN_VIEWS;
        if (trackingOptions.trackScreenViews) {
            linkedHashSet.add(trackingCategory4);
        }
        trackingManager.trackedTypes = linkedHashSet;
        return Unit.INSTANCE;
    }
}
