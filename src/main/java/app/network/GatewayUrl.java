package app.network;

import app.analytics.PatternHolder;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import events.MissingDomainEvent;
import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

/**
 * Picks the gateway base URL from the program domain, without changing that domain.
 */
public final class GatewayUrl implements UrlProvider {

    private static final String API_HOST_FRAGMENT = ".staging.company.example";
    private static final String API_HOST_FRAGMENT_UAT = ".uat.company.example";
    private static final String GATEWAY_URL = "https://gateway.company.example";
    private static final String GATEWAY_URL_STAGING = "https://gateway.stg.company.example";
    private static final String GATEWAY_URL_UAT = "https://gateway.uat.company.example";

    @Override
    public final String getUrl() {
        // A gateway named in the settings (e.g. a stand-in on this machine) is used as it is.
        String gateway = MainApplication.getStringPref(PreferenceKeys.GATEWAY_URL);
        if (!TextUtils.isEmpty(gateway)) {
            return gateway;
        }
        String domain = MainApplication.program.getDomain();
        // A null or empty domain is reported on every call, then matches neither fragment, so the
        // production gateway is returned.
        if (TextUtils.isEmpty(domain)) {
            EventBus.getDefault().post(MissingDomainEvent.INSTANCE);
            domain = "";
        }

        // Staging is tested before UAT. Any other domain maps to production.
        if (domain.contains(API_HOST_FRAGMENT)) {
            return GATEWAY_URL_STAGING;
        } else if (domain.contains(API_HOST_FRAGMENT_UAT)) {
            return GATEWAY_URL_UAT;
        } else {
            // The production host pattern is matched, but any other domain maps to production too.
            PatternHolder.SUBDOMAIN_HOST_PATTERN.matches(domain);
            return GATEWAY_URL;
        }
    }
}
