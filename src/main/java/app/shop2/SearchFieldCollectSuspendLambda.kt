/*
 * Collects the event flow that l_2.b() returns and calls the callback once for each emitted value
 * that is an o_2; r0 starts that collection as a coroutine bound to the caller's continuation.
 */
package app.shop2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import y.j_2
import y.l_2
import y.o_2

private suspend fun SearchFieldCollect(eventSource: l_2, onTrigger: () -> Unit) {
    // Suspends until the flow completes or the coroutine is cancelled.
    eventSource.b().collect(SearchFieldCollector(onTrigger))
}

private class SearchFieldCollector(
    private val onTrigger: () -> Unit
) : FlowCollector<j_2> {
    override suspend fun emit(value: j_2) {
        // Other j_2 values are dropped.
        if (value is o_2) {
            onTrigger()
        }
    }
}

/**
 * The LaunchedEffect block of the catalog's search field (ShoppingScreensKt.SearchTextField): while
 * the field is composed, a tap on it calls onSearchbarUIClicked.
 */
class SearchFieldInteractionEffect(
    private val interactionSource: l_2,
    private val onSearchbarUIClicked: () -> Any?,
    completion: Continuation<Unit>?
) : xq.p_2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun r0(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Wrapping discards the callback's Any? result to fit () -> Unit.
        val block: suspend () -> Unit = { SearchFieldCollect(interactionSource) { onSearchbarUIClicked() } }
        // Returns COROUTINE_SUSPENDED while collection is suspended, or the block's result if it
        // finishes at once.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
