// Stand-in for MSAL's client callbacks (com.microsoft.identity.client.IPublicClientApplication).
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

/**
 * Holds only this listener, while MSAL's interface also declares client methods such as
 * acquireToken.
 */
public interface IPublicClientApplication {
    interface IMultipleAccountApplicationCreatedListener {
        void onCreated(IMultipleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
