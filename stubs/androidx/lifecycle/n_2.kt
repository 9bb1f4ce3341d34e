// Adapter: asLiveData's block (collects a flow into the LiveData) under its minified name.
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class n_2(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        flow.collect { scope.emit(it) }
    }
}
