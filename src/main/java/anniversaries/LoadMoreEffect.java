/*
 * Pagination check for the anniversaries list: each run compares how far the list reaches with the
 * number of loaded items, and calls viewModel.loadNextPage(0) when near the end. It reads
 * lazyListState and uiState at run time. It does nothing while a page is loading, after the last
 * page, or while the list is empty.
 */
package anniversaries;

import a0.x0_2;


import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import celebrations.PaginationState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import q0.d3;

@DebugMetadata(c = "com.valbemex.client.osiris.celebrations.ui.anniversaries.AnniversariesScreenKt$AnniversariesScreen$1", f = "AnniversariesScreen.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final x0_2 lazyListState;
    public final CelebrationsViewModel viewModel;
    public final d3<PaginationState> uiState;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        x0_2 listState = this.lazyListState;
        int firstVisibleIndex = listState.g();
        // size is g() plus the visible item count; for example, g() = 12 with 8 visible gives 20.
        int size = listState.i().b().size() + firstVisibleIndex;
        d3<PaginationState> state = this.uiState;
        int size2 = AnniversariesScreenKt.unwrapState(state).items.size();
        // request the next page once the last visible item is within 5 of the end
        if (!AnniversariesScreenKt.unwrapState(state).isLoading && !AnniversariesScreenKt.unwrapState(state).isLastPage && size2 > 0) {
            // With 25 items the threshold is 20, so size 20 loads the next page and size 19 does
            // not. With 3 items the threshold is -2, so any position loads.
            size2 -= 5;
            if (size >= size2) {
                this.viewModel.loadNextPage(0);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh copy through create and runs its body at once with Unit; the
        // body has no suspension point, so it finishes within that call.
        return ((LoadMoreEffect) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadMoreEffect(x0_2 lazyListState, CelebrationsViewModel viewModel, d3<PaginationState> uiState, Continuation<? super LoadMoreEffect> continuation) {
        super(2, (Continuation) continuation);
        this.lazyListState = lazyListState;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadMoreEffect(this.lazyListState, this.viewModel, this.uiState, (Continuation) completion);
    }

}
