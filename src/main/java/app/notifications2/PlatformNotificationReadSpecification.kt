package app.notifications2

/**
 * notificationId must parse as an Int; uuid is sent as the input's id.
 */
data class PlatformNotificationReadSpecification(
    val isMessageRead: Boolean,
    val uuid: String,
    val notificationId: String
)
