/*
 * A Runnable that stores three untyped values and a kind code, and when run casts those values to
 * the types that kind expects and performs one action. Kind 1 passes a string and a payload to a
 * result handler. Any kind other than 0 or 1 reports a first-frame-drawn event to the Sentry
 * activity lifecycle integration with two spans. The constructor sets all four fields, and they
 * are final, so the task can be queued and run later.
 */
package app.task;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.ISpan;
import io.sentry.android.core.FrameDrawnCalls;
import kotlin.jvm.internal.Intrinsics;

public final class MultiArgTask implements Runnable {
    /**
     * Selects the branch in run; kinds other than 0 and 1 fall through to the default branch.
     */
    public final int kind;

    public final Object field0;

    public final Object field1;

    public final Object field2;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TransactionHandler transactionHandler = (TransactionHandler) this.field0;
                androidx.sqlite.db.SupportSQLiteQuery query = (androidx.sqlite.db.SupportSQLiteQuery) this.field1;
                QueryInterceptor queryInterceptor = (QueryInterceptor) this.field2;
                // Each value is checked for null before use, and the error names the parameter
                // that was null.
                Intrinsics.checkNotNullParameter(transactionHandler, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptor, "$queryInterceptorProgram");
                query.getSql();
                throw null;
            }
            case 1: {
                jk.ResultHandler resultHandler = (jk.ResultHandler) this.field0;
                String str = (String) this.field1;
                zo.ResultPayload payload = (zo.ResultPayload) this.field2;
                // Static read kept so the class is initialised before the callback runs
                int cancelResChanged = zo.ResultCodes.code;
                // The string and payload reach the handler exactly as they were passed to the
                // constructor.
                resultHandler.onResult(str, payload);
                return;
            }
            default: {
                // In this branch field0 must be an ActivityLifecycleIntegration and both later
                // values ISpan instances, or the casts throw ClassCastException.
                FrameDrawnCalls.onFirstFrameDrawn((ActivityLifecycleIntegration) this.field0, (ISpan) this.field1, (ISpan) this.field2);
                return;
            }
        }
    }

    /**
     * The three values come first and the kind comes last, which is the reverse of SingleArgTask's
     * order.
     */
    public MultiArgTask(Object field0, Object field1, Object field2, int i) {
        this.kind = i;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
    }
}
