/*
 * A no-argument action that passes a RenderTitleSheetSuspendLambda over the sheet state to
 * rt.f_2.b in the captured scope and attaches an ErrorHandler to the returned job. When the job
 * completes, onDismiss runs only if sheetState.b() is false at that moment.
 */
package app.shop2;

import androidx.compose.material3.f4_2;
import kotlin.jvm.internal.Lambda;

public final class LaunchTaskWithCallback extends Lambda implements xq.a_2 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final f4_2 sheetState;
    public final xq.a_2<kotlin.Unit> onDismiss;

    /**
     * The constructor takes state, callback, then scope, which differs from the field order.
     */
    public LaunchTaskWithCallback(f4_2 sheetState, xq.a_2 onDismiss, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(0);
        scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object D() {
        final RenderTitleSheetSuspendLambda task = new RenderTitleSheetSuspendLambda(sheetState, null);
        
        // Launch the coroutine and attach the completion handler
        rt.f_2.b(scope, null, 0, task, 3).invokeOnCompletion(new ErrorHandler(sheetState, onDismiss));

        return kotlin.Unit.INSTANCE;
    }
}
