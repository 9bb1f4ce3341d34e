/*
 * Builds the navigation action that opens an event's details from a notification. It carries the
 * event and a from-notification flag as its arguments.
 */
package com.valbemex.client.osiris.notifications.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData

/** The graph's global navigation directions that the notification screens use, as the build generates them. */
class CommonNavigationDirections private constructor() {

    /** To an event's details, opened from a notification. */
    class ActionOpenEventFromNotification : NavDirections {
        /**
         * Stays null unless setEventData is called, and a null parcelable is then put under
         * eventData.
         */
        private var eventData: NewsfeedEventUiData? = null
        private var isFromNotification = false

        fun setEventData(eventData: NewsfeedEventUiData): ActionOpenEventFromNotification {
            this.eventData = eventData
            return this
        }

        fun setIsFromNotification(isFromNotification: Boolean): ActionOpenEventFromNotification {
            this.isFromNotification = isFromNotification
            return this
        }

        override val actionId: Int = R.id.navigate_to_eventDetailsFragment

        /**
         * A new Bundle is built on each read, so setter calls made after creation still reach the
         * destination.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("eventData", eventData)
                putBoolean("isFromNotification", isFromNotification)
            }
    }

    companion object {
        /**
         * Each call returns a fresh action with no event and the flag false.
         */
        fun actionOpenEventFromNotification() = ActionOpenEventFromNotification()
    }
}
