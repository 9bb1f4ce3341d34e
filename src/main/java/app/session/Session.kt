package app.session

import app.di2.MainApplication
import app.member2.CurrentMember
import app.portal.PortalConfig

/**
 * The signed-in session as the newsfeed reads it: the program's configuration and the member's
 * settings and permissions, the ones that MainApplication holds.
 */
object Session {
    val program: PortalConfig
        get() = MainApplication.program

    val permissions: CurrentMember
        get() = MainApplication.settings
}
