// Stand-in for Intune's web view SSL behaviour (com.microsoft.intune.mam.http.WebViewClientBehavior).
package com.microsoft.intune.mam.http;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebViewClientBehavior {
    boolean onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
}
