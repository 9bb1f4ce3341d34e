package newsfeed

/**
 * A horizontal swipe seen by the container activity, handed to the view model so the shown tab
 * can react to it.
 */
data class SwipeEvent(val swiped: Boolean)
