package app.shop2

import kotlinx.coroutines.flow.FlowCollector
import y.j_2
import y.l_2
import y.o_2

private suspend fun SearchFieldCollect(eventSource: l_2, onTrigger: () -> Unit) {
    // Suspends until the flow completes or the caller is cancelled.
    eventSource.b().collect(SearchFieldCollector(onTrigger))
}

private class SearchFieldCollector(
    private val onTrigger: () -> Unit
) : FlowCollector<j_2> {
    override suspend fun emit(value: j_2) {
        // Only o_2 events fire onTrigger; other values are ignored.
        if (value is o_2) {
            onTrigger()
        }
    }
}
