// Stand-in for MSAL's sign-in callback (com.microsoft.identity.client.AuthenticationCallback).
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

/**
 * Declares onSuccess and onError itself, unlike MSAL, where they come from
 * SilentAuthenticationCallback.
 */
public interface AuthenticationCallback {
    void onSuccess(IAuthenticationResult result);

    void onError(MsalException exception);

    void onCancel();
}
