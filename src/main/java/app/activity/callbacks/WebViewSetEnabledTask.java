/*
 * One-argument callback for the web view client. It ignores its argument, runs a SetFlagAction
 * built from the client and flagField on the activity's UI thread, and returns Unit.
 */
package app.activity.callbacks;

import com.valbemex.client.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.media.PdfUtils;
import task.SetFlagAction;

public final class WebViewSetEnabledTask implements Function1 {
    public final WebViewActivity.ValbemexWebViewClient host;
    public final PdfUtils flagField;

    public WebViewSetEnabledTask(WebViewActivity.ValbemexWebViewClient host, PdfUtils flagField) {
        this.host = host;
        this.flagField = flagField;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        WebViewActivity.ValbemexWebViewClient host = this.host;
        // runOnUiThread runs the action at once when already on the UI thread and posts it
        // otherwise.
        host.activity.runOnUiThread(new SetFlagAction(host, 1, this.flagField));
        return Unit.INSTANCE;
    }
}
