/*
 * Supports API requests with four helpers. validateRequest checks a request's inputs and the
 * configured domain before sending, and buildUrl turns a path into an https URL on that domain.
 * isNetworkAvailable asks the platform for an active connection, and forgotUsernameUrl builds a
 * fixed https link. Configuration comes from MainApplication.apiClient, and the connectivity
 * service is cached in a static field.
 */
package app.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.analytics.Logger;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.portal.PortalConfig;
import net.sydalor.ApiResponse;
import com.android.volley.VolleyError;

public final class NetworkHelper extends BaseHelper {
    public static ConnectivityManager connectivityManager;

    /**
     * Returns true only when every check passes. Each failing check is reported once through
     * errorListener as a VolleyError and returns false. Without an errorListener there is nowhere
     * to report, so that failure is only logged.
     */
    public static boolean validateRequest(RequestDispatcher requestDispatcher, com.android.volley.Response.Listener<ApiResponse> resultListener, com.android.volley.Response.ErrorListener errorListener) {
        if (errorListener == null) {
            Logger.logDebugWithTag("wd.z", "no error listener");
            return false;
        }

        if (requestDispatcher == null || resultListener == null) {
            errorListener.onErrorResponse(new VolleyError("Missing Context or listener"));
            return false;
        }

        PortalConfig program = MainApplication.apiClient;
        if (program == null) {
            errorListener.onErrorResponse(new VolleyError("program is null"));
            return false;
        }

        String domain = program.getDomain();
        if (TextUtils.isEmpty(domain)) {
            errorListener.onErrorResponse(new VolleyError("domain is invalid"));
            return false;
        }

        return true;
    }

    /**
     * Expects MainApplication.apiClient to be set, which validateRequest checks. A null domain or
     * path becomes empty. Example: domain "api.example//" becomes "api.example" and path
     * "//v1/items" becomes "v1/items" before Uri.Builder combines them.
     */
    public static String buildUrl(String rawPath) {
        String rawDomain = MainApplication.apiClient.getDomain();
        String domain = rawDomain == null ? "" : rawDomain;
        String path = rawPath == null ? "" : rawPath;
        // Remove redundant separators to exclude double slashes in the url.
        domain = domain.replaceFirst("/+$", "");
        path = path.replaceFirst("^/+", "");

        Uri uri = new Uri.Builder().scheme("https").authority(domain).path(path).build();
        return uri.toString();
    }

    public static boolean isNetworkAvailable() {
        // The ConnectivityManager is looked up on the first call and reused from the static field
        // afterwards.
        if (connectivityManager == null)
            connectivityManager = (ConnectivityManager) MainApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static String forgotUsernameUrl() {
        return new Uri.Builder().scheme("https").authority("help.rewards.example".replaceFirst("/+$", ""))
                .path("/support/forgot_username".replaceFirst("^/+", "")).build().toString();
    }
}
