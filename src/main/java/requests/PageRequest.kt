package requests

/** A page of the member's notifications to load: its number, whether only unread ones, and its size. */
data class PageRequest(val page: Int, val unreadOnly: Boolean, val pageSize: Int)
