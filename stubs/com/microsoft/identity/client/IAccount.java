// Stand-in for MSAL's signed-in account (com.microsoft.identity.client.IAccount).
package com.microsoft.identity.client;

public interface IAccount {
    String getId();

    String getUsername();

    String getTenantId();

    String getAuthority();
}
