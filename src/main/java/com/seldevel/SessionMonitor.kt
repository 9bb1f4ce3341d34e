/*
 * Tracks a user session on top of the process lifecycle, with its collaborators resolved lazily
 * from the Koin scope. startSession creates a session id and tracks a start event. onStop stamps
 * the background time, tracks a pause and flushes the tracker's queue. onStart then tracks either
 * a resume or, once the configured timeout has passed, a fresh start with a new id. The sessionId
 * and backgroundedAt fields carry state between these callbacks, so onStart only acts after an
 * onStop that ran while a session existed.
 */
package com.seldevel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import core.AppcuesConfig
import core.SessionIdSource
import core.SessionScope
import events.EventTracker
import events.SessionRegistry
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

// event type codes passed to EventTracker.track
private const val SESSION_STARTED = 2
private const val SESSION_PAUSED = 3
private const val SESSION_RESUMED = 4

internal class SessionMonitor(override val scope: Scope) : KoinScopeComponent, DefaultLifecycleObserver {

    private val eventTrackerLazy = inject<EventTracker>()

    private val sessionIdLazy = inject<SessionIdSource>()

    private val configLazy = inject<AppcuesConfig>()

    private val loggerLazy = inject<AppLogger>()

    private val scopeLazy = inject<SessionScope>()

    /**
     * Reading this in the initializer resolves the config eagerly at construction, unlike the
     * other lazy dependencies; onStart compares it against whole seconds.
     */
    private val timeoutSeconds = configLazy.value.sessionTimeout

    /**
     * Null means no session; isSessionActive, onStart and onStop all branch on this.
     */
    private var sessionId: UUID? = null
    /**
     * Set only by onStop while a session exists, and cleared by onStart once it has been used.
     */
    private var backgroundedAt: Date? = null

    init {
        // Observer registration is launched on the SessionScope coroutine scope instead of being
        // done directly in the constructor.
        scopeLazy.value.launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@SessionMonitor)
        }
    }

    /**
     * Returns whether a session id exists, and logs a warning with the caller's message when it
     * does not.
     */
    fun isSessionActive(errorMessage: String): Boolean {
        if (sessionId == null) {
            loggerLazy.value.warn("No active session - $errorMessage")
            return false
        }
        return true
    }

    fun startSession() {
        if (sessionIdLazy.value.currentValue().isEmpty()) {
            // no session id available yet, so no session can start
            return
        }

        // Each call replaces any existing id, so a repeated call starts another session and tracks
        // another start event.
        sessionId = UUID.randomUUID()
        eventTrackerLazy.value.track(SESSION_STARTED, null, true)
    }

    override fun onStart(owner: LifecycleOwner) {
        val backgroundedTime = backgroundedAt?.time
        // The first foregrounding, before any onStop has stamped a time, falls through and tracks
        // nothing.
        if (sessionId != null && backgroundedTime != null) {
            // toSeconds truncates: 59 999 ms counts as 59 s, which is a resume under a 60 s
            // timeout, while 60 000 ms gives 60 and starts a new session.
            val inactiveSeconds = TimeUnit.MILLISECONDS.toSeconds(Date().time - backgroundedTime)
            backgroundedAt = null

            if (inactiveSeconds >= timeoutSeconds) {
                sessionId = UUID.randomUUID()
                eventTrackerLazy.value.track(SESSION_STARTED, null, true)
            } else {
                eventTrackerLazy.value.track(SESSION_RESUMED, null, false)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Without a session, nothing is stamped, tracked or flushed.
        sessionId ?: return

        backgroundedAt = Date()
        eventTrackerLazy.value.track(SESSION_PAUSED, null, false)

        val queue = eventTrackerLazy.value.queue
        // The flush holds the queue's own monitor, so it does not interleave with other code that
        // synchronizes on the same queue.
        synchronized(queue) {
            queue.flush(null)
        }
        // clear the session registry cache
        SessionRegistry.cache.clear()
    }
}
