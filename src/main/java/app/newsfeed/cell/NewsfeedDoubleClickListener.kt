/*
 * Handles taps on a newsfeed item. A double click likes the holder's event, either through the
 * reaction path or through the like path. The like path also updates the held event, rebinds the
 * counts and records analytics. Every double click plays the like animation, and any other click
 * type opens the item.
 */
package app.newsfeed.cell

import app.analytics.AnalyticsEvents
import app.core.ClickType
import app.core.GestureCallback
import app.core.GestureUtils
import app.newsfeed2.ReactionType2 as ReactionType
import app.osiris.OsirisUiUtils
import newsfeed.reactions.UserReactedWithData

class NewsfeedDoubleClickListener(private val holder: NewsfeedEventViewHolder) : GestureCallback {
  override fun onGesture(e: ClickType) {
    val event = holder.event

    when (e) {
      ClickType.DoubleClick -> {
        // With reactions enabled the reaction is only reported; the item is not updated locally
        if (OsirisUiUtils.isReactionsEnabled()) {
          // The reaction is sent only when the user's reaction is not already LIKED, so repeated
          // double clicks do not send it again.
          if (event.userReactionType != ReactionType.LIKED) {
            holder.onUpReactionsClick(
                UserReactedWithData(
                    holder.event, ReactionType.LIKED, true))
          }
        } else if (!holder.event.likedByCurrentMember) {
          // The like handler gets a copy made before the change, and only after that is the held
          // event replaced with a liked copy.
          holder.onLikeClick(holder.event.copy())

          holder.event = holder.event.copy(likedByCurrentMember = true)
          holder.binding.socialActionLayout.bindLikeCounts(holder.event)

          AnalyticsEvents.trackAexpLike(
              true,
              holder.event.newsfeedId,
              holder.event.eventType)
        }

        // This runs in every double-click case, even when nothing new was liked.
        GestureUtils.playLikeAnimation(holder.binding.likeAnimation)
      }
      else -> holder.onItemClick(holder.event)
    }
  }
}
