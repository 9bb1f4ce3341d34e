/*
 * Zero-argument action holding a coroutine scope, a host state and two callbacks. Each invoke
 * builds a RemoveButtonsSuspendLambda for hostState, passes it with the scope to rt.f_2.b, and
 * attaches a DismissActionLambda made from onSuccess and onFailure to the result's completion.
 */
package app.shop2;

import androidx.compose.material3.f4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopedLaunchAction extends Lambda implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f4_2 hostState;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;

    @Override
    public final Object invoke() {
        RemoveButtonsSuspendLambda removeButtons = new RemoveButtonsSuspendLambda(hostState, null);
        // A fresh suspend lambda and completion handler are built on every invoke, so repeated
        // calls never share one.
        rt.f_2.b(scope, null, 0, removeButtons, 3).invokeOnCompletion(new DismissActionLambda(onSuccess, onFailure));
        return Unit.INSTANCE;
    }

    public ScopedLaunchAction(kotlinx.coroutines.CoroutineScope coroutineScope, f4_2 state, Function0<Unit> function0, Function0<Unit> function02) {
        super(0);
        this.scope = coroutineScope;
        this.hostState = state;
        this.onSuccess = function0;
        this.onFailure = function02;
    }
}
