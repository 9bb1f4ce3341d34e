package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * Adapter: androidx.lifecycle's liveData builder (CoroutineLiveDataKt.liveData with its defaults)
 * under an invented name, for a block that gives the one value to emit.
 */
object AwardApprover {
    fun <T> buildLiveData(block: suspend () -> T): LiveData<T> = liveData { emit(block()) }
}
