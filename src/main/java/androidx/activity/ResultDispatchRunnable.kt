package androidx.activity

class ResultDispatchRunnable(
    @JvmField val registry: androidx.activity.result.ActivityResultRegistry,
    @JvmField val requestCode: Int,
    @JvmField val result: androidx.activity.result.contract.ActivityResultContract.SynchronousResult<*>
) : Runnable {
    override fun run() {
        // The registry's own dispatch: an unknown request code drops the result; with no callback
        // registered yet the result is kept until one is; otherwise it is delivered at most once.
        registry.dispatchResult(requestCode, result.value)
    }
}
