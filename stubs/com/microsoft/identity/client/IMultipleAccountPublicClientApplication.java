// Stand-in for MSAL's multiple-account client (com.microsoft.identity.client.
// IMultipleAccountPublicClientApplication).
package com.microsoft.identity.client;

import android.app.Activity;

public interface IMultipleAccountPublicClientApplication {
    void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback);
}
