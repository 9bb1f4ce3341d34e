// Stand-in: the in-app guide SDK's entry object as its experience actions call it (its analytics tracker; identify
// sends the user's properties, which the stand-in keeps: the SDK's backend is not rebuilt).
package sdk;

import java.util.LinkedHashMap;
import java.util.Map;

import insights.AnalyticsTracker;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Appcues {
    public final Lazy<AnalyticsTracker> analyticsTracker = LazyKt.lazy(AnalyticsTracker::new);
    public String userId;
    public final Map<String, Object> userProperties = new LinkedHashMap<>();

    public void identify(String userId, Map<String, ?> properties) {
        this.userId = userId;
        this.userProperties.putAll(properties);
    }
}
