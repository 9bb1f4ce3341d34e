/*
 * Sends survey answers and preference updates to the listen service when the user has listen
 * enabled. A feature flag chooses between a path on the main API host and a separate listen host.
 * Calls that fail validation or the enabled check are dropped without any callback from this
 * class.
 */
package app.api;

import android.net.Uri;

import app.analytics.PatternHolder;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.AuthRequest;
import featureflag.service.FeatureFlags;
import survey.model.SurveyAnswer;
import survey.model.SurveyQuestion;
import com.android.volley.Response;

public final class ListenRequests extends ApiHelper {

    public static void postAnswer(RequestDispatcher requestQueue, Response.Listener listener, ErrorHandler errorListener, SurveyAnswer body) {
        if (NetworkHelper.validateRequest(requestQueue, listener, errorListener) && MainApplication.settings.isListenEnabled()) {
            String url = buildListenUrl("/api/answers");

            // Method code 1 (Volley's POST value), with the answer's toString text as the body. It
            // is sent as an AuthRequest rather than an ApiRequest.
            AuthRequest request = new AuthRequest(1, url, body.toString(), listener, errorListener);

            requestQueue.enqueue(request);
        }
    }

    public static String buildListenUrl(String endpoint) {
        if (FeatureFlags.areAllEnabled("mobile-listen-use-new-route")) {
            return buildListenServiceUrl(endpoint);
        }
        String url = NetworkHelper.buildUrl("/listen" + endpoint);
        return url;
    }

    /**
     * Picks the listen host by testing the base URL in order: staging, then UAT, then the
     * subdomain pattern, and the first match wins. When a host is found it returns an https URL
     * with that host and endpoint as its path; otherwise it returns the empty string.
     */
    private static String buildListenServiceUrl(String endpoint) {
        String base = MainApplication.apiClient.getBaseUrl();
        String listenHost = "";
        if (base.contains(".staging.corp.example")) {
            listenHost = "listen.stg.corp.example";

        } else if (base.contains(".uat.corp.example")) {
            listenHost = "listen.uat.corp.example";

        } else if (PatternHolder.SUBDOMAIN_HOST_PATTERN.matches(base)) {
            listenHost = "listen.corp.example";
        }

        if (!listenHost.isEmpty()) {
            return new Uri.Builder().scheme("https").authority(listenHost).path(endpoint).build().toString();
        }
        return listenHost;
    }

    public static void postPreferences(RequestDispatcher requestQueue, Response.Listener listener, ErrorHandler errorListener, SurveyQuestion body) {
        if (NetworkHelper.validateRequest(requestQueue, listener, errorListener) && MainApplication.settings.isListenEnabled()) {
            // A null body is skipped without any callback.
            if (body != null) {
                String url = buildListenUrl("/api/user/preferences");

                AuthRequest request = new AuthRequest(1, url, body.toString(), listener, errorListener);

                requestQueue.enqueue(request);
            }
        }
    }
}
