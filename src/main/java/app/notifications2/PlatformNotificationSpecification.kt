package app.notifications2

/**
 * Cursor paging: pageSize limits the count, and endCursor is passed through unchanged.
 */
data class PlatformNotificationSpecification(
    val endCursor: String?,
    val pageSize: Int,

)
