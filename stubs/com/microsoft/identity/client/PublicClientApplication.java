// Stand-in for MSAL's client factory (com.microsoft.identity.client.PublicClientApplication); the
// registry cannot resolve MSAL's dependencies here. Sign-in is not rebuilt: creating a client
// always reports an error.
package com.microsoft.identity.client;

import android.content.Context;

import com.microsoft.identity.client.exception.MsalException;

public final class PublicClientApplication {
    private PublicClientApplication() {
    }

    public static void createMultipleAccountPublicClientApplication(Context context, int configFileResourceId,
            IPublicClientApplication.IMultipleAccountApplicationCreatedListener listener) {
        listener.onError(new MsalException("unavailable", "Microsoft sign-in is not available in this build"));
    }
}
