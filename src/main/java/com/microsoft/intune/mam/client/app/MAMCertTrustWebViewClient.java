/*
 * Routes WebView SSL errors through the MAM WebViewClientBehavior obtained from MAMComponents, and
 * falls back to the stock WebViewClient handling only when that behavior declines the error.
 */
package com.microsoft.intune.mam.client.app;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import com.microsoft.intune.mam.client.app.MAMComponents;

import com.microsoft.intune.mam.http.WebViewClientBehavior;

/**
 * A {@link WebViewClient} that lets the MAM {@link WebViewClientBehavior} handle SSL errors first.
 */
@Keep
public class MAMCertTrustWebViewClient extends WebViewClient {

    private final WebViewClientBehavior mBehavior;

    public MAMCertTrustWebViewClient() {
        // Resolved once per client instance, and every later SSL error reuses this behavior.
        mBehavior = (WebViewClientBehavior) MAMComponents.get(WebViewClientBehavior.class);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A false result passes the same arguments on to the superclass handler.
        if (!mBehavior.onReceivedSslError(view, handler, error)) {
            super.onReceivedSslError(view, handler, error);
        }
    }
}
