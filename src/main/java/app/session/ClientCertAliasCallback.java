/*
 * Receives the alias the user picked from the system key chain for a WebView client-certificate
 * request, and either cancels the request or hands the alias to a background task that answers it.
 */
package app.session;

import android.os.AsyncTask;
import android.security.KeyChainAliasCallback;
import android.webkit.ClientCertRequest;

import app.analytics.Logger;

import com.valbemex.client.activity.login.LoginWebActivity;
import com.valbemex.client.view.ValbemexWebView;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.regex.Pattern;

public final class ClientCertAliasCallback implements KeyChainAliasCallback {
    public final LoginWebActivity.LoginWebClient activity;
    public final ClientCertRequest certRequest;

    public ClientCertAliasCallback(LoginWebActivity.LoginWebClient activity, ClientCertRequest certRequest) {
        this.activity = activity;
        this.certRequest = certRequest;
    }

    @Override
    public final void alias(String it) {
        LoginWebActivity.LoginWebClient client = this.activity;
        ClientCertRequest certRequest = this.certRequest;

        // A null alias means no certificate was chosen, so the request is cancelled and the page
        // gets no certificate.
        if (it == null) {
            certRequest.cancel();
        } else {
            Pattern pattern = LoginWebActivity.GENERAL_ERROR_PAGE_PATTERN;
            ValbemexWebView rootWebView = client.outer.webView;
            // CertificateHandler runs on the shared thread pool with the web view, request and
            // alias.
            AsyncTaskInstrumentation.executeOnExecutor(new LoginWebActivity.CertificateHandler(rootWebView, certRequest, it), AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            Logger.logInfo("wants client certificate...");
        }
    }
}
