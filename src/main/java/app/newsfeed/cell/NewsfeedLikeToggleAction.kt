/*
 * Toggles the like on the holder's event. It sends a copy of the event as it was before the toggle
 * to onLikeClick, flips the like flag, rebinds the counts on the stored layout, and records
 * analytics and plays the animation only when the result is liked.
 */
package app.newsfeed.cell

import app.analytics.AnalyticsEvents
import com.valbemex.client.osiris.uicomponents.SocialActionLayout
import app.core.GestureUtils

class NewsfeedLikeToggleAction(
    private val holder: NewsfeedEventViewHolder,
    private val layout: SocialActionLayout,
) : (SocialActionLayout) -> Unit {
  override fun invoke(it: SocialActionLayout) {
    holder.onLikeClick(holder.event.copy())

    holder.event = holder.event.copy(likedByCurrentMember = !holder.event.likedByCurrentMember)
    layout.bindLikeCounts(holder.event)

    if (holder.event.likedByCurrentMember) {
      AnalyticsEvents.trackAexpLike(
          false,
          holder.event.newsfeedId,
          holder.event.eventType)
      GestureUtils.playLikeAnimation(holder.binding.likeAnimation)
    }
  }
}
