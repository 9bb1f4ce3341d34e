/*
 * Decides from the scroll position and paging state whether to ask the view model for another
 * page. BirthdaysScreen builds it with null completion and passes it next to the first visible
 * index, visible item count and loading flag; invoke makes a fresh copy through create and runs
 * invokeSuspend on that copy, which reads the state once and returns without suspending.
 */
package birthdays;

import a0.x0_2;


import celebrations.PaginationState;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import q0.d3;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Loads the next page when we are near to the end of the list.
 */
@DebugMetadata(
        c = "com.valbemex.client.osiris.celebrations.ui.birthdays.BirthdaysScreenKt$BirthdaysScreen$1",
        f = "BirthdaysScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NearEndLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final x0_2 listState;
    public final CelebrationsViewModel viewModel;
    public final d3<PaginationState> paginationState;

    public NearEndLoader(x0_2 listState, CelebrationsViewModel viewModel, d3<PaginationState> paginationState, Continuation<? super NearEndLoader> completion) {
        super(2, (Continuation) completion);
        this.listState = listState;
        this.viewModel = viewModel;
        this.paginationState = paginationState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NearEndLoader(listState, viewModel, paginationState, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NearEndLoader) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        x0_2 lazyListState = listState;
        int firstVisible = lazyListState.g(); // first visible index
        // This is one past the last visible index: first visible 12 with 6 items shown gives 18.
        int lastVisible = lazyListState.i().b().size() + firstVisible;
        d3<PaginationState> state = paginationState;
        int itemsCount = BirthdaysScreenKt.getUiState(state).items.size();

        // Nothing is requested while a page loads, after the last page, or for an empty list;
        // without the size check an empty list would give a threshold of -5 that any position
        // passes.
        if (!BirthdaysScreenKt.getUiState(state).isLoading && !BirthdaysScreenKt.getUiState(state).isLastPage && itemsCount > 0) {
            // Load next page 5 items before the end
            itemsCount -= 5;
            // With 22 items the threshold is 17, so 18 triggers a load; with 30 items nothing
            // happens until lastVisible reaches 25.
            if (lastVisible >= itemsCount) {
                viewModel.loadNextPage(1);
            }
        }
        return Unit.INSTANCE;
    }
}
