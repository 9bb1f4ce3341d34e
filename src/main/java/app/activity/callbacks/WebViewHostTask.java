/*
 * Callback for the web view client: when invoked, it hands a PendingAction built for the client to
 * the client's activity to run on the UI thread, then returns Unit.
 */
package app.activity.callbacks;

import com.valbemex.client.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.task.PendingAction;

public final class WebViewHostTask implements Function0 {
    public final WebViewActivity.ValbemexWebViewClient host;

    public WebViewHostTask(WebViewActivity.ValbemexWebViewClient host) {
        this.host = host;
    }

    @Override // functions.Function0
    public final Object invoke() {
        WebViewActivity.ValbemexWebViewClient host = this.host;
        host.activity.runOnUiThread(new PendingAction(2, host));
        return Unit.INSTANCE;
    }
}
