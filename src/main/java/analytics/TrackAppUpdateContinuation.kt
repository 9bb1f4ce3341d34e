/*
 * Writes the current app version, then the build number, into Amplitude storage under its standard
 * constant keys when invokeSuspend runs.
 */
package analytics

import com.amplitude.core.Storage

class TrackAppUpdateContinuation(val eventUtils: Storage, val currentVersion: String, val currentBuild: String) {
    suspend fun invokeSuspend() {
        eventUtils.write(Storage.Constants.APP_VERSION, currentVersion)
        eventUtils.write(Storage.Constants.APP_BUILD, currentBuild)
    }
}
