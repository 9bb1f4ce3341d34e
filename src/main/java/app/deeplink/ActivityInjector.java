/*
 * Declares the hook through which dependencies are injected into a DeepLinkActivity.
 */
package app.deeplink;

import com.valbemex.client.activity.deeplink.DeepLinkActivity;

public interface ActivityInjector {
    void inject(DeepLinkActivity deepLinkActivity);
}
