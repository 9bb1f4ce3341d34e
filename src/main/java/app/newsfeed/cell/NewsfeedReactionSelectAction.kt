/*
 * Passes a chosen reaction to onUpReactionsClick with a copy of the holder's event and the flag
 * false.
 */
package app.newsfeed.cell

import app.newsfeed2.ReactionType2 as ReactionType
import newsfeed.reactions.UserReactedWithData

class NewsfeedReactionSelectAction(
    private val holder: NewsfeedEventViewHolder,
) : (ReactionType) -> Unit {
  override fun invoke(reaction: ReactionType) {
    holder.onUpReactionsClick(UserReactedWithData(holder.event.copy(), reaction, false))
  }
}
