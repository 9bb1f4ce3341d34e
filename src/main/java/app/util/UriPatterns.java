package app.util;

import android.net.Uri;

import java.util.regex.Pattern;

/** Matching of a link's path against the deep-link patterns. */
public final class UriPatterns {
    private UriPatterns() {
    }

    /** Whether the whole path of the link matches; a link without a path never does. */
    public static boolean matches(Uri uri, Pattern pattern) {
        String path = uri != null ? uri.getPath() : null;
        return path != null && pattern.matcher(path).matches();
    }
}
