// Adapter: the kotlinx.coroutines Job that launch (rt.f_2.b) hands to Java, under R8's member name:
// O0 is invokeOnCompletion. Every other member hands on to the launched job.
package rt

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

class LaunchedJob(private val job: Job) : Job by job {
    fun O0(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)
}
