/*
 * Builds a user-agent string from a fixed app identifier, the device model and the Android
 * release, with n_2.b producing the final string.
 */
package app.analytics;

import android.os.Build;

public final class UserAgentProvider {
    public static String buildUserAgent() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.acmerewards.client/1.14.47");
        sb.append(" (Linux; ");
        sb.append(Build.MODEL);
        sb.append("; Android ");
        return androidx.activity.n_2.b(sb, Build.VERSION.RELEASE, ") Mobile");
    }
}
