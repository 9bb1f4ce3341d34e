package androidx.activity

class ResultDispatchRunnable(
    @JvmField val registry: ComponentActivity.f,
    @JvmField val requestCode: Int,
    @JvmField val result: e.a_2.a_3
) : Runnable {
    override fun run() {
        val activityResultRegistry: d.f_2 = registry
        val value = result.a
        val key = activityResultRegistry.a[requestCode]
        // An unknown request code drops the result.
        if (key != null) {
            val callbackAndContract = activityResultRegistry.e[key]
            if (callbackAndContract == null || callbackAndContract.a == null) {
                // No callback registered yet: keep the result until one is.
                activityResultRegistry.g.remove(key)
                activityResultRegistry.f[key] = value
            } else {
                @Suppress("UNCHECKED_CAST")
                val callback = callbackAndContract.a as d.b_2<Any?>
                // The result is delivered only if the key was still in d_4, and removing it there
                // means it is delivered at most once.
                if (activityResultRegistry.d_4.remove(key)) {
                    callback.c(value)
                }
            }
        }
    }
}
