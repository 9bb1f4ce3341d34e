/*
 * Callback for the web view client: when invoked, it runs an action created for the client on the
 * client's activity's UI thread, then returns Unit to the Kotlin caller.
 */
package app.activity.callbacks;

import com.valbemex.client.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewReloadTask implements Function0 {
    public final WebViewActivity.ValbemexWebViewClient host;

    public WebViewReloadTask(WebViewActivity.ValbemexWebViewClient host) {
        this.host = host;
    }

    @Override // functions.Function0
    public final Object invoke() {
        WebViewActivity.ValbemexWebViewClient host = this.host;
        host.activity.runOnUiThread(new androidx.activity.k_2(4, host));
        return Unit.INSTANCE;
    }
}
