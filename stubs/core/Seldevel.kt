// Stand-in: the in-app guide SDK's configuration and core under the names its initializer uses.
package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The SDK's settings; the stand-in takes none but the session timeout (seconds in the background before a new session). */
class AppcuesConfig {
    val sessionTimeout: Int = 1800
}

typealias AppcuesCore = kg.c_2

/** The SDK's source of the current user's session id (the stand-in has no user: the id is empty). */
class SessionIdSource {
    fun currentValue(): String = ""
}

/** The SDK's coroutine scope for session work, on the main thread. */
class SessionScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
