/*
 * Builds the two navigation actions the platform notification list uses. One goes to a celebration
 * card with its key and access code, the other to the web content screen with a URI string.
 */
package com.valbemex.client.osiris.notifications.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valbemex.client.R

/** Navigation directions from the platform notification list, as the build generates them. */
class PlatformNotificationFragmentDirections private constructor() {

    /** To a celebration card, by its key and access code. */
    class ActionNotificationsToCelebration : NavDirections {
        /**
         * Holds only what the setters put; a key that was never set reads as null, so the bundle
         * then carries a null string for it.
         */
        private val args = HashMap<String, Any?>()

        fun setCelebrationPk(celebrationPk: String): ActionNotificationsToCelebration {
            args["celebrationPk"] = celebrationPk
            return this
        }

        fun setAccessCode(accessCode: String): ActionNotificationsToCelebration {
            args["accessCode"] = accessCode
            return this
        }

        override val actionId: Int = R.id.navigate_to_celebrationFragment

        /**
         * Recomputed on every read, so values set after the action is created are still included.
         */
        override val arguments: Bundle get() = bundle()

        private fun bundle() = Bundle().apply {
            putString("celebrationPk", args["celebrationPk"] as String?)
            putString("accessCode", args["accessCode"] as String?)
        }
    }

    /** To the web content screen for a notification's URL. */
    class ActionNotificationsToRedirectToNotificationContentWebFragment(private val uriData: String?) :
        NavDirections {
        override val actionId: Int = R.id.redirect_to_notificationContentWebFragment

        /**
         * uriData may be null; it is put as it is under the key uriData.
         */
        override val arguments: Bundle get() = Bundle().apply { putString("uriData", uriData) }
    }

    companion object {
        fun actionNotificationsToCelebration() = ActionNotificationsToCelebration()

        fun actionNotificationsToRedirectToNotificationContentWebFragment(uriData: String?) =
            ActionNotificationsToRedirectToNotificationContentWebFragment(uriData)
    }
}
