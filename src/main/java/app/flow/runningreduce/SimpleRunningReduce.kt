package app.flow.runningreduce

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Marks an accumulator that holds no value yet (null may be a value). */
private val UNINITIALIZED = Any()

internal fun <T> Flow<T>.simpleRunningReduce(reducer: suspend (T, T) -> T): Flow<T> = flow {
    // The first value passes through unreduced, and an empty upstream emits nothing.
    var accumulator: Any? = UNINITIALIZED
    collect { value ->
        accumulator = if (accumulator === UNINITIALIZED) value else reducer(accumulator as T, value)
        emit(accumulator as T)
    }
}
