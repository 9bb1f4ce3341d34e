package analytics

import kf.h_2

class TrackAppUpdateContinuation(val eventUtils: h_2, val currentVersion: String, val currentBuild: String) {
    /**
     * Passes the version, then the build, to eventUtils in this fixed order.
     */
    suspend fun invokeSuspend() {
        eventUtils.f(h_2.a_2.APP_VERSION, currentVersion)
        eventUtils.f(h_2.a_2.APP_BUILD, currentBuild)
    }
}
