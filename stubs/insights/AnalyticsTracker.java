// Stand-in: the in-app guide SDK's analytics tracker as its actions call it (the stand-in sends nothing: the SDK's
// backend is not rebuilt).
package insights;

import java.util.Map;

public class AnalyticsTracker {
    public void track(String name, Map<String, ?> properties, boolean interactive, boolean isInternal) {
    }

    public void identify(Map<String, ?> properties, boolean interactive) {
    }
}
