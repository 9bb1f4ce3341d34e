/*
 * A Runnable that holds three untyped values and a kind code, and on run casts them to the types
 * that kind expects. Kind 1 answers a client-certificate request with a private key and
 * certificate chain, then reloads the web view if it is still available. Kind 2 wraps a runnable
 * with a task callback and hands it to a wrapper's executor. Every other kind passes a throwable
 * and the source's owner to an error callback. The fields are final and set only in the
 * constructor.
 */
package app.task;

import com.valbemex.client.activity.login.LoginWebActivity;
import com.valbemex.client.view.ValbemexWebView;

import cv.ErrorCallback;
import cv.NestedErrorSource;

import rn.ExecutorWrapper;
import rn.ScheduledTask;
import rn.WrappedRunnable;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TripleArgTask implements Runnable {
    public final int kind;

    public final Object field0;

    public final Object field1;

    public final Object field2;

    @Override
    public final void run() {
        // The kind values here are independent of those in MultiArgTask and SingleArgTask.
        switch (this.kind) {
            case 0: {
                TransactionHandler transactionHandler = (TransactionHandler) this.field0;
                String str = (String) this.field1;
                List<Object> list = (List) this.field2;
                // The values are checked for null one by one, so the error names the first null
                // parameter.
                Intrinsics.checkNotNullParameter(transactionHandler, "this$0");
                Intrinsics.checkNotNullParameter(str, "$sql");
                Intrinsics.checkNotNullParameter(list, "$inputArguments");
                throw null;
            }
            case 1: {
                LoginWebActivity.CertificateHandler certificateHandler = (LoginWebActivity.CertificateHandler) this.field0;
                PrivateKey privateKey = (PrivateKey) this.field1;
                X509Certificate[] x509CertificateArr = (X509Certificate[]) this.field2;
                // The request is answered first, and the reload that follows only runs after
                // proceed has returned.
                certificateHandler.request.proceed(privateKey, x509CertificateArr);
                // The reference can yield null, so the reload is skipped when no web view is left.
                ValbemexWebView valbemexWebView = (ValbemexWebView) certificateHandler.webViewReference.get();
                if (valbemexWebView != null) {
                    // Asks the page to reload itself, passing true to window.location.reload.
                    valbemexWebView.loadUrl("Javascript:window.location.reload(true)");
                    return;
                }
                return;
            }
            case 2: {
                ExecutorWrapper executorWrapper = (ExecutorWrapper) this.field0;
                Runnable runnable = (Runnable) this.field1;
                ScheduledTask.TaskCallback taskCallback = (ScheduledTask.TaskCallback) this.field2;
                // Calling getClass() here throws NullPointerException right away if the wrapper is
                // null.
                executorWrapper.getClass();
                // The task is not run on this thread; it is wrapped together with its callback and
                // handed to the wrapper's executor.
                executorWrapper.executor.execute(new WrappedRunnable(runnable, 0, taskCallback));
                return;
            }
            default: {
                // Kind 3 and any other unlisted value land here; field1 must be an ErrorCallback
                // and field2 a Throwable.
                NestedErrorSource source = (NestedErrorSource) this.field0;
                ((ErrorCallback) this.field1).onError(source.owner, (Throwable) this.field2);
                return;
            }
        }
    }

    /**
     * The three values come first and the kind comes last, matching MultiArgTask's constructor.
     */
    public TripleArgTask(Object field0, Object field1, Object field2, int i) {
        this.kind = i;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
    }
}
