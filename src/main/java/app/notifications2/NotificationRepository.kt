/*
 * Declares the suspend operations for marking notifications read and loading notification or inbox
 * pages, each reporting through an Outcome.
 */
package app.notifications2

import app.core.Outcome
import messages.Notice

interface NotificationRepository {

    suspend fun markAllNotificationAsRead(): Outcome<*>

    suspend fun markNotificationAsRead(spec: PlatformNotificationReadSpecification): Outcome<*>

    suspend fun getNotificationList(spec: NotificationListSpecification): Outcome<Notice?>?

    suspend fun fetchInboxMessages(spec:PlatformNotificationSpecification):Outcome<*>

}
