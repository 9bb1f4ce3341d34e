// Stand-in for MSAL's error (com.microsoft.identity.client.exception.MsalException); the registry
// cannot resolve MSAL's dependencies here.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {
    private final String errorCode;

    public MsalException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
