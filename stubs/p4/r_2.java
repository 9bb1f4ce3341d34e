package p4;

import androidx.navigation.NavDeepLink;

/**
 * Navigation's {@link NavDeepLink} under its minified name (the real class is final, so this holds
 * one); {@code a_2} is its {@code Builder}, of which the code sets the uri pattern field {@code a}.
 */
public final class r_2 {
    public final NavDeepLink deepLink;

    public r_2(String uriPattern, String action, String mimeType) {
        this.deepLink = new NavDeepLink(uriPattern, action, mimeType);
    }

    public static final class a_2 {
        public String a;
    }
}
