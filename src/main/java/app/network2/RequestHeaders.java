/*
 * Header values fixed once when the class loads (the OS release and a user agent), plus a helper
 * that prefixes a token with "Bearer ".
 */
package app.network2;

import android.os.Build;

import app.analytics.UserAgentProvider;

public final class RequestHeaders {

    public static final String OS_VERSION = Build.VERSION.RELEASE;

    public static final String USER_AGENT = UserAgentProvider.buildUserAgent();

    public static String buildAuthHeader(String token) {
        return "Bearer " + token;
    }
}
