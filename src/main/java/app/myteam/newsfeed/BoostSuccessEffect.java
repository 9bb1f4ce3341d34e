/*
 * Coroutine body that RenderBoostSuccess passes to LaunchedEffect, keyed on the current animation
 * progress. Each launch checks the progress once: at the end of the Lottie animation it clears the
 * shared visibility flag and runs the completion callback. create builds a new instance holding
 * the same three captured values, and invoke chains create with invokeSuspend, so each launch runs
 * on its own instance.
 */
package app.myteam.newsfeed;

import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedOverlayKt$RenderBoostSuccess$3$1", f = "MyTeamNewsfeedOverlay.kt", l = {}, m = "invokeSuspend")
public final class BoostSuccessEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0<Unit> onFinished;
    public final LottieAnimationState progress;
    public final MutableState<Boolean> isVisibleAfterSuccess;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BoostSuccessEffect(this.onFinished, this.progress, this.isVisibleAfterSuccess, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BoostSuccessEffect) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result. The body has no suspension point, so it runs
        // to completion in one step.
        ResultKt.throwOnFailure(obj);
        // The test is exact equality with 1.0f, so a value such as 0.99 does nothing. Because the
        // effect is relaunched for each new progress value, the check repeats until 1.0 arrives.
        if (((Number) this.progress.getValue()).floatValue() == 1.0f) {
            this.isVisibleAfterSuccess.setValue(Boolean.FALSE);
            this.onFinished.invoke();
        }
        return Unit.INSTANCE;
    }

    public BoostSuccessEffect(Function0<Unit> function0, LottieAnimationState state, MutableState<Boolean> mutableState, Continuation<? super BoostSuccessEffect> continuation) {
        super(2, (Continuation) continuation);
        this.onFinished = function0;
        this.progress = state;
        this.isVisibleAfterSuccess = mutableState;
    }
}
