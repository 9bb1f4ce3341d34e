// Adapter for kotlinx.coroutines.flow.SafeFlow (the private class behind flow { }) under its
// minified name u0_2: a cold flow that runs its block on each collection.
package kotlinx.coroutines.flow

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class u0_2<T>(private val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.block()
    }
}
