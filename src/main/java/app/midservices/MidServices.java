package app.midservices;

import app.analytics.Analytics;
import app.client.Client;

/** The in-app guide SDK's services over its client and analytics (built by app.di.MidServicesFactory). */
public final class MidServices {
    public final Client client;
    public final Analytics analytics;

    public MidServices(Client client, Analytics analytics) {
        this.client = client;
        this.analytics = analytics;
    }
}
