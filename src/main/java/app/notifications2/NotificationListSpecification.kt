package app.notifications2

/**
 * Page-numbered paging, unlike the cursor-based PlatformNotificationSpecification.
 */
data class NotificationListSpecification (
    val page: Int,
    val pageSize: Int,
    val isMobile: Boolean,
    val availability: String?,
    val excludeReadMessages: Boolean
)
