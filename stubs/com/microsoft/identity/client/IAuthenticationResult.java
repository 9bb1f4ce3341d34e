// Stand-in for MSAL's sign-in result (com.microsoft.identity.client.IAuthenticationResult).
package com.microsoft.identity.client;

public interface IAuthenticationResult {
    String getAccessToken();

    IAccount getAccount();
}
