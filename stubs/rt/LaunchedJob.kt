package rt

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * Adapter: kotlinx.coroutines' Job as launch gives it back ([f_2.b]), with invokeOnCompletion under
 * its minified name [O0].
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class LaunchedJob(val real: Job) : Job by real {
    fun O0(handler: (Throwable?) -> Unit): DisposableHandle = real.invokeOnCompletion(handler)
}
