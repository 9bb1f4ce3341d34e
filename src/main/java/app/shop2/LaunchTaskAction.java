/*
 * A no-argument action that builds a RemoveButtonsSecondarySuspendLambda over the f4_2 state and
 * passes it to rt.f_2.b with the captured scope. It then registers CompletionCallbacks on the
 * returned job, so onSuccess and then onFailure run when that job completes, whether it completed
 * normally or not. D itself returns right after registering, before the callbacks run.
 */
package app.shop2;

import androidx.compose.material3.f4_2;
import kotlin.jvm.internal.Lambda;

public final class LaunchTaskAction extends Lambda implements xq.a_2 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final f4_2 state;
    public final xq.a_2<kotlin.Unit> onSuccess;
    public final xq.a_2<kotlin.Unit> onFailure;

    public LaunchTaskAction(kotlinx.coroutines.CoroutineScope coroutineScope, f4_2 sheetState, xq.a_2<kotlin.Unit> onSuccess, xq.a_2<kotlin.Unit> onFailure) {
        super(0);
        scope = coroutineScope;
        state = sheetState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object D() {
        RemoveButtonsSecondarySuspendLambda removeButtonsSecondarySuspendLambda = 
            new RemoveButtonsSecondarySuspendLambda(state, null);

        // Launch the coroutine and run both callbacks once it completes
        rt.f_2.b(scope, null, 0, removeButtonsSecondarySuspendLambda, 3)
            .invokeOnCompletion(new CompletionCallbacks(onSuccess, onFailure));
        
        return kotlin.Unit.INSTANCE;
    }
}
