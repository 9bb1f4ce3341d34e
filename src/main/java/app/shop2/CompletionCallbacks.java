/*
 * A one-argument function that ignores its argument and, when invoked, runs onSuccess and then
 * onFailure, always in that order; LaunchTaskAction attaches it to the value returned when it
 * starts its task.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class CompletionCallbacks extends Lambda implements xq.l_2 {

    public final xq.a_2<kotlin.Unit> onFailure;

    public final xq.a_2<kotlin.Unit> onSuccess;

    public CompletionCallbacks(xq.a_2<kotlin.Unit> onSuccess, xq.a_2<kotlin.Unit> onFailure) {
        super(1);
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object O(Object obj) {
        this.onSuccess.D();
        // If onSuccess throws, this call is never reached.
        this.onFailure.D();
        return kotlin.Unit.INSTANCE;
    }
}
