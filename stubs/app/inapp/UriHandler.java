// Stand-in for the Iterable SDK's in-app web view callback: a URI clicked in an in-app message.
package app.inapp;

import android.net.Uri;

public interface UriHandler {
    void handleUri(Uri uri);
}
