// Adapter for kotlinx.coroutines.flow.SharedFlowImpl (internal, behind MutableSharedFlow()) under
// its minified name w0_2: built from replay, the whole buffer capacity and the overflow strategy,
// it hands everything on to the library's MutableSharedFlow.
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class w0_2<T>(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) :
    MutableSharedFlow<T> by MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow)
