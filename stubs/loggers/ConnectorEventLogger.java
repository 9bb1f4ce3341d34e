package loggers;

import analytics2.PrepareCallback;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Stand-in: Crashlytics' CrashlyticsOriginAnalyticsEventLogger (Crashlytics is not a library here)
 * as R8 merged it, built only as kind 3 by app.media.upload.MultiEventListener: logs the app
 * exception event "_ae" to Analytics with Crashlytics' origin "clx".
 */
public final class ConnectorEventLogger implements PrepareCallback {
    public final int kind;
    public final AnalyticsConnector connector;

    public ConnectorEventLogger(int kind, AnalyticsConnector connector) {
        this.kind = kind;
        this.connector = connector;
    }

    @Override
    public void prepare(Bundle extras) {
        connector.logEvent("clx", "_ae", extras);
    }
}
