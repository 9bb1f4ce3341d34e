package crashanalytics;

import analytics2.AnalyticsEventListener;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Stand-in: Crashlytics' CrashlyticsAnalyticsListener (Crashlytics is not a library here), as the
 * analytics handler R8 merged into app.media.upload.MultiEventListener builds it: an Analytics
 * message hands its event (name, params) to the event waiter when Crashlytics logged it (origin
 * "clx"), else to the breadcrumb listener.
 */
public final class ConnectorListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public AnalyticsEventListener breadcrumbListener;
    public AnalyticsEventListener eventWaiter;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (extras == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        AnalyticsEventListener receiver = "clx".equals(params.getString("_o")) ? eventWaiter : breadcrumbListener;
        if (receiver != null) {
            receiver.onEvent(extras.getString("name"), params);
        }
    }
}
