package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData

/** androidx.lifecycle's liveData builder (CoroutineLiveDataKt.liveData with its defaults) under an invented name. */
object SuspendRunner {
    fun <T> run(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = liveData(block = block)
}
