/*
 * Pull-to-refresh job for the anniversaries list: it marks refreshingState true, reloads
 * celebration type 0 with the current search text, and then marks the state false. RefreshAction
 * builds a new one for each pull and launches it in the screen's remembered scope.
 */
package anniversaries;


import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import q0.m1_2;

@DebugMetadata(c = "com.valbemex.client.osiris.celebrations.ui.anniversaries.AnniversariesScreenKt$AnniversariesScreen$pullRefreshState$1$1", f = "AnniversariesScreen.kt", l = {}, m = "invokeSuspend")
public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CelebrationsViewModel viewModel;
    // Shared with AnniversariesScreen, which passes its value to the pull state and to the
    // indicator.
    public final m1_2<Boolean> refreshingState;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create makes a fresh copy bound to the given continuation, and invokeSuspend then runs
        // the whole body within that call.
        return ((RefreshCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    public RefreshCoroutine(CelebrationsViewModel viewModel, m1_2<Boolean> refreshingState, Continuation<? super RefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.refreshingState = refreshingState;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshCoroutine(this.viewModel, this.refreshingState, (Continuation) completion);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag is cleared as soon as selectCelebrationType returns. If it throws, the flag
        // stays true.
        this.refreshingState.setValue(Boolean.TRUE);
        // Passing searchQueryState's value keeps the active search for the reload; a null value
        // passes through the cast as null.
        viewModel.selectCelebrationType(0, (String) viewModel.searchQueryState.getValue());
        this.refreshingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
