package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Adapter: kotlinx.coroutines' MutableStateFlow.asStateFlow() under an invented name. */
object SelectionState {
    fun <T> of(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
}
