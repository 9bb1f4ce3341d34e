/*
 * Binds one newsfeed event to an OsirisNewsfeedCell inside a RecyclerView row and turns the cell's
 * taps into calls on callback properties that the owning adapter sets. The current event lives in
 * the mutable event field: bindEvent replaces it, the like paths and the reaction listener methods
 * rewrite it locally, and every click handler reads it at tap time rather than capturing it. Like
 * toggles update the field and redraw the like counts right away. Reaction changes come back
 * through the NewsfeedEventListener methods, which rebuild the event and rebind the whole cell.
 */
package app.newsfeed.cell

import android.view.View
import androidx.compose.material3.w5_2
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.core.ClickType
import app.core.GestureCallback
import app.core.GestureUtils
import app.newsfeed.recognition.SocialCount
import app.newsfeed2.ReactionType2
import app.osiris.OsirisUiUtils
import app.reactions.jobs.NewsfeedEventListener
import app.ui.binding.NewsfeedItemBinding
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.uicomponents.OsirisEntityPillCollectionView
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCell
import newsfeed.reactions.UserReactedWithData

/**
 * The holder passes itself to onReactionClick as the listener, so whoever handles a reaction can
 * call onEventClick or onEventLongClick back to update this row.
 */
internal class NewsfeedEventViewHolder2(
    binding: NewsfeedItemBinding,
) : RecyclerView.ViewHolder(binding.cellView as OsirisNewsfeedCell),
    View.OnClickListener, NewsfeedEventListener {
    /**
     * Starts as EMPTY until bindEvent runs; handlers fired before then receive EMPTY.
     */
    @JvmField var event: NewsfeedEventUiData = NewsfeedEventUiData.EMPTY
    @JvmField val newsfeedCell: OsirisNewsfeedCell =
        binding.alternateView as OsirisNewsfeedCell
    /**
     * Each callback defaults to a no-op, so taps do nothing until the owner assigns a handler.
     */
    var onLikeClick: (NewsfeedEventUiData) -> Unit = {}
    var onEventClick: (NewsfeedEventUiData) -> Unit = {}
    var onCommentClick: (NewsfeedEventUiData) -> Unit = {}
    var onBoostClick: (NewsfeedEventUiData) -> Unit = {}
    @JvmField var onLinkClick: (String) -> Unit = {}
    var onParticipantsClick: (List<OsirisMember>) -> Unit = {}
    var onBoostCountClick: (SocialCount) -> Unit = {}
    var onLikeCountClick: (SocialCount) -> Unit = {}
    var onCommentCountClick: (NewsfeedEventUiData) -> Unit = {}
    @JvmField var onMoreClick: (NewsfeedEventUiData, View) -> Unit = { _, _ -> }
    var onSayThanksClick: (NewsfeedEventUiData, View) -> Unit = { _, _ -> }
    var onEventBound: (NewsfeedEventUiData) -> Unit = {}
    var onReactionClick: (UserReactedWithData, NewsfeedEventListener) -> Unit =
        { _, _ -> }

    init {
        GestureUtils.attachGestureListener(
            newsfeedCell,
            object : GestureCallback {
                // Any gesture other than a double tap counts as a plain tap on the event.
                override fun onGesture(clickType: ClickType) {
                    if (clickType == ClickType.DoubleClick) {
                        // A double tap opens the reaction picker when reactions are on, otherwise likes the event once
                        when {
                            OsirisUiUtils.isReactionsEnabled() -> {
                                onReactionClick(
                                    UserReactedWithData(
                                        event.copy(),
                                        ReactionType2.LIKED,
                                        true,
                                    ),
                                    this@NewsfeedEventViewHolder2,
                                )
                            }

                            // With reactions off and the event already liked, a double tap changes
                            // nothing, yet the animation below still plays.
                            !event.likedByCurrentMember -> {
                                // The callback gets the event as it was before the like, while the
                                // local copy is switched to liked afterwards.
                                onLikeClick(event.copy())
                                event =
                                    event.copy(likedByCurrentMember = true)
                                newsfeedCell.binding.socialActionView.bindLikeCounts(event)
                                // The first argument is true on this double-tap path and false on
                                // the like-button path.
                                AnalyticsEvents.trackAexpLike(true, event.newsfeedId, event.eventType)
                            }
                        }
                        // Plays after either branch, including when neither branch ran.
                        GestureUtils.playLikeAnimation(newsfeedCell.binding.osirisLikeAnimation)
                    } else {
                        onEventClick(event)
                    }
                }
            },
        )
        newsfeedCell.binding.optionsImageView.setOnClickListener { onMoreClick(event, it) }
        newsfeedCell.binding.osirisTitleSubTitleView.setOnClickListener { onEventClick(event) }
        // The counts come from the tapped view's integer values, paired with the event stored at
        // tap time.
        newsfeedCell.setBoostCountClickListener {
            onBoostCountClick(
                SocialCount(
                    it.boostCountInt,
                    it.likeCountInt,
                    event,
                ),
            )
        }
        newsfeedCell.setLikeCountClickListener {
            onLikeCountClick(
                SocialCount(
                    it.boostCountInt,
                    it.likeCountInt,
                    event,
                ),
            )
        }
        newsfeedCell.setSayThanksClickListener {
            // Only the copy handed out is marked as the say-thanks tap; the stored event keeps its own value.
            onSayThanksClick(
                event.copy(isSayThanksEvent = true),
                it,
            )
        }
        newsfeedCell.setBoostClickListener { onBoostClick(event) }
        // The final false marks a reaction chosen in the social action view; the double-tap path
        // passes true with LIKED.
        newsfeedCell.binding.socialActionView.setUpReactionsClickListener { type ->
            onReactionClick(
                UserReactedWithData(event.copy(), type, false),
                this,
            )
        }
        newsfeedCell.setLikeClickListener {
            // As with double tap, the callback sees the state before the toggle.
            onLikeClick(event.copy())
            // Toggle the like locally so the counts update before the server answers
            event = event.copy(likedByCurrentMember = !event.likedByCurrentMember)
            newsfeedCell.binding.socialActionView.bindLikeCounts(event)
            // Tracking and the animation happen only when the toggle ends in liked, so un-liking
            // is silent.
            if (event.likedByCurrentMember) {
                AnalyticsEvents.trackAexpLike(false, event.newsfeedId, event.eventType)
                GestureUtils.playLikeAnimation(newsfeedCell.binding.osirisLikeAnimation)
            }
        }
        newsfeedCell.setCommentClickListener { onCommentClick(event) }
        newsfeedCell.setCommentCountClickListener { onCommentCountClick(event) }
        // onClick below receives taps from this pill view only.
        newsfeedCell.binding.osirisEntityPillCollectionView.setOnClickListener(this)
    }

    override fun onEventClick(
        newsfeedEventUiData: NewsfeedEventUiData,
        reactionType: ReactionType2,
    ) {
        // Works on a copy of the given event, then rebinds the cell so the counts and state are
        // drawn again.
        bindEvent(removeReaction(newsfeedEventUiData.copy(), reactionType))
    }

    override fun onClick(v: View?) {
        // An event with no participants ignores the tap.
        if (v is OsirisEntityPillCollectionView && event.participants.isNotEmpty()) {
            onParticipantsClick(event.participants)
        }
    }

    override fun onEventLongClick(
        newsfeedEventUiData: NewsfeedEventUiData,
        reactionType: ReactionType2,
    ) {
        // Mirrors onEventClick but adds the reaction instead of removing it.
        bindEvent(addReaction(newsfeedEventUiData.copy(), reactionType))
    }

    fun bindEvent(newsfeedEventUiData: NewsfeedEventUiData) {
        // The field is set before binding, so any handler the cell triggers during bind reads the
        // new event.
        event = newsfeedEventUiData
        newsfeedCell.bind(newsfeedEventUiData, onParticipantsClick, onEventBound)
    }
}
