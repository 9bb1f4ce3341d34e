/*
 * Bundles the SDK's mid services, client, analytics, Koin scope and Android context in final
 * fields that the constructor sets once, so that they travel together as one object.
 */
package app.services;

import android.content.Context;

import app.analytics.Analytics;
import app.client.Client;
import app.midservices.MidServices;

import org.koin.core.scope.Scope;

/** The in-app guide SDK's services as its scope holds them (built by app.di.ServicesFactory). */
public final class Services {
    public final MidServices midServices;
    public final Client client;
    public final Analytics analytics;
    public final Scope scope;
    public final Context context;

    /**
     * Stores each argument as given, with no null checks.
     */
    public Services(MidServices midServices, Client client, Analytics analytics, Scope scope, Context context) {
        this.midServices = midServices;
        this.client = client;
        this.analytics = analytics;
        this.scope = scope;
        this.context = context;
    }
}
