package birthdays;


import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import q0.m1_2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

// Reloads the first page, keeping "refreshing" set while the reload runs
@DebugMetadata(
        c = "com.valbemex.client.osiris.celebrations.ui.birthdays.BirthdaysScreenKt$BirthdaysScreen$pullRefreshState$1$1",
        f = "BirthdaysScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PullRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CelebrationsViewModel viewModel;
    public final m1_2<Boolean> refreshing;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PullRefreshAction(this.viewModel, this.refreshing, (Continuation) completion);
    }

    public PullRefreshAction(CelebrationsViewModel viewModel, m1_2<Boolean> refreshing, Continuation<? super PullRefreshAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PullRefreshAction) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // selectCelebrationType is a plain call, not awaited, so the flag stays true only while that
        // call runs.
        this.refreshing.setValue(Boolean.TRUE);
        CelebrationsViewModel model = viewModel;
        // A refresh always reloads list 1 (birthdays) from its first page with the current filter value.
        int page = 1;
        model.selectCelebrationType(page, (String) model.searchQueryState.getValue());
        this.refreshing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
