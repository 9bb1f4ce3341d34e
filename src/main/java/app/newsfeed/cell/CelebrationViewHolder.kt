/*
 * Binds one newsfeed event into a celebration cell inside a RecyclerView list: the first
 * participant's pill and bold "celebrating" label, the title, a trimmed creator/date label and the
 * social action bar, then routes taps, double-taps, like, boost, count and reaction clicks to
 * callback properties. bind keeps a local mutable copy of the event that every handler captures,
 * and the like handlers replace it as the like state changes, so later gestures in the same
 * binding see the updated state. Most callbacks read their property when the event fires, but the
 * entity pill listener is taken at bind time, so it must be assigned before bind.
 */
package app.newsfeed.cell

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.core.ClickType
import app.core.GestureCallback
import app.core.GestureUtils
import app.newsfeed.recognition.SocialCount
import app.newsfeed.recognition.TeyosPayload
import app.newsfeed2.ReactionType2
import app.osiris.ItemClickListener
import app.osiris.OsirisUiUtils
import app.ui.binding.CelebrationCellBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.uicomponents.OsirisCelebrationCell
import com.valbemex.client.osiris.uicomponents.SocialActionLayout
import newsfeed.reactions.UserReactedWithData

class CelebrationViewHolder(binding: CelebrationCellBinding) : RecyclerView.ViewHolder(binding.firstCell) {
    /**
     * The cast throws ClassCastException if the binding's root view is not an
     * OsirisCelebrationCell.
     */
    val celebrationCell: OsirisCelebrationCell = binding.firstCell as OsirisCelebrationCell

    /**
     * This and the following no-op objects are the starting values of the callback properties, so
     * any handler can fire before a caller assigns a real callback.
     */
    private object DefaultLikeListener : Function1<NewsfeedEventUiData, Unit> {
        override fun invoke(p1: NewsfeedEventUiData) {
        }
    }

    private object DefaultClickListener : Function1<NewsfeedEventUiData, Unit> {
        override fun invoke(p1: NewsfeedEventUiData) {
        }
    }

    private object DefaultBoostListener : Function1<NewsfeedEventUiData, Unit> {
        override fun invoke(p1: NewsfeedEventUiData) {
        }
    }

    private object DefaultEntityPillClickListener : Function1<List<OsirisMember>, Unit> {
        override fun invoke(p1: List<OsirisMember>) {
        }
    }

    private object DefaultBoostCountClickListener : Function1<SocialCount, Unit> {
        override fun invoke(p1: SocialCount) {
        }
    }

    private object DefaultLikeCountClickListener : Function1<SocialCount, Unit> {
        override fun invoke(p1: SocialCount) {
        }
    }

    private object DefaultReactionListener : (UserReactedWithData) -> Unit {
        override fun invoke(p1: UserReactedWithData) {
        }
    }

    /**
     * Handlers created in bind look these up through the holder when they fire, so reassigning one
     * after bind still takes effect; onEntityPillClickListener is the exception.
     */
    var onLikeListener: (NewsfeedEventUiData) -> Unit = DefaultLikeListener
    var onClickListener: (NewsfeedEventUiData) -> Unit = DefaultClickListener
    var onBoostListener: (NewsfeedEventUiData) -> Unit = DefaultBoostListener
    var onEntityPillClickListener: (List<OsirisMember>) -> Unit = DefaultEntityPillClickListener
    var onBoostCountClickListener: (SocialCount) -> Unit = DefaultBoostCountClickListener
    var onLikeCountClickListener: (SocialCount) -> Unit = DefaultLikeCountClickListener
    var onReactionClickListener: (UserReactedWithData) -> Unit = DefaultReactionListener

    fun bind(newsfeedEventUiData: NewsfeedEventUiData) {
        // Every handler below captures this var. Reassignments inside the like handlers affect
        // later callbacks of this binding only, because the next bind starts from a fresh copy.
        var copy = newsfeedEventUiData.copy()
        val entityPillClickListener = this.onEntityPillClickListener

        celebrationCell.apply {
            binding.celebrationPill.entity = newsfeedEventUiData.participants.firstOrNull()

            // The arguments are evaluated now, so the pill keeps this snapshot and listener even
            // after copy is reassigned by a like.
            val listener = ItemClickListener(copy, 3, entityPillClickListener)
            binding.celebrationPill.setOnClickListener(listener)
            val firstParticipant = newsfeedEventUiData.participants.firstOrNull()

            // With no participants the name is empty, and the bold span below then covers zero
            // characters.
            val fullName = firstParticipant?.fullName ?: ""
            val celebratingLabel = resources.getString(R.string.celebrating_label, fullName)
            val spannableString = SpannableString(celebratingLabel)
            // Bolds characters 0 to fullName.length, for example 0..3 for "Ana". This highlights
            // the name only when the formatted label begins with it.
            spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    fullName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.celebrationOwnerTextView.text = spannableString
            // Post title
            binding.celebrationMessageView.text = newsfeedEventUiData.title.trim().toString()

            val creatorFirstName = newsfeedEventUiData.creatorMember.firstName
            val creatorDateLabel = binding.creatorDateLabel

            creatorDateLabel.setCreatorNameText(creatorFirstName)

            creatorDateLabel.setEntity(newsfeedEventUiData.creatorMember)
            // For example, a date in March 2024 renders like "Mar 05, 24".
            val formattedDate = OsirisUiUtils.formatDateWithPatterns(newsfeedEventUiData.date, "MMM dd, yy")

            creatorDateLabel.setDateText(formattedDate)
            // Only the date stays visible: name, divider and age are gone. The guideline is moved
            // to the spacing dimension so the date starts at that offset.
            creatorDateLabel.binding.apply {
                creatorNameTextView.visibility = View.GONE
                dividerView.visibility = View.GONE
                ageView.visibility = View.GONE
                val offset = creatorDateLabel.getResources().getDimensionPixelOffset(R.dimen.odstSpacing0)

                guide.setGuidelineBegin(offset)
            }
            // Action icons
            val socialActionLayout: SocialActionLayout = binding.socialActionView
            // Counts and event state come from the local copy; comment controls are hidden because
            // celebration cells show no comments.
            socialActionLayout.bindLikeCounts(copy)
            socialActionLayout.bindEvent(copy)
            socialActionLayout.binding.apply {
                OsirisUiUtils.hide(commentAction)
                OsirisUiUtils.hide(commentCount)
            }

            // Defaults to true. Only a "TeyosEvent" whose payload really is a TeyosPayload can
            // turn signing off; any other payload leaves it on.
            var signVisible = true

            // Teyos events carry their own sign permission in the payload
            if (newsfeedEventUiData.eventType == "TeyosEvent") {

                val teyosPayload = newsfeedEventUiData.payload as? TeyosPayload
                if (teyosPayload != null) {
                    signVisible = teyosPayload.canSign

                }
            }
            // The sign button appears only when the event has a non-empty cardPk and signing is
            // allowed. commentAction is made INVISIBLE rather than GONE so it keeps its space in
            // the layout.
            if (newsfeedEventUiData.cardPk.isNotEmpty() && signVisible) {
                val isReactionsOn = OsirisUiUtils.isReactionsEnabled()
                val signCardButton = socialActionLayout.binding.signCardButton
                // With reactions enabled the button loses its text and icon padding, leaving an
                // icon-only button.
                when (isReactionsOn) {
                    true -> {
                        signCardButton.apply {
                            iconPadding = 0
                            text = ""
                        }
                    }
                    else -> {}
                }
                signCardButton.visibility = View.VISIBLE
                signCardButton.setBackgroundColor(OsirisUiUtils.getAppBarColor())
                socialActionLayout.binding.commentAction.visibility = View.INVISIBLE


            }
            val callback = object : GestureCallback {
                override fun onGesture(clickType: ClickType) {
                    when (clickType) {
                        // On a double-tap with reactions on, a LIKED reaction is sent with flag
                        // true unless the user already has LIKED, and copy is not updated. With
                        // reactions off, the like callback fires only if not yet liked, then copy
                        // is marked liked and the counts are rebound. The animation plays in every
                        // double-tap case, even when nothing changed.
                        ClickType.DoubleClick -> {
                            val isReactionsEnabled = OsirisUiUtils.isReactionsEnabled()

                            if (isReactionsEnabled) {
                                val current = copy
                                if (current.userReactionType != ReactionType2.LIKED) {
                                    onReactionClickListener(UserReactedWithData(current, ReactionType2.LIKED, true))

                                }
                            } else {
                                val current = copy
                                // The like callback receives a copy that still has
                                // likedByCurrentMember false, the state before the like.
                                copy = current.copy()
                                if (!copy.likedByCurrentMember) {
                                    this@CelebrationViewHolder.onLikeListener(copy)
                                    copy = current.copy(likedByCurrentMember = true)
                                    binding.socialActionView.bindLikeCounts(copy)
                                    AnalyticsEvents.trackAexpLike(true, current.newsfeedId, current.eventType)
                                }
                            }
                            val likeAnimationView = celebrationCell.binding.lottieAnimationView
                            GestureUtils.playLikeAnimation(likeAnimationView)
                        }
                        else -> this@CelebrationViewHolder.onClickListener(copy)
                    }
                }
            }


            // Gestures and plain clicks are both attached. Single taps and every other click type
            // end in onClickListener with the current copy.
            GestureUtils.attachGestureListener(this@apply, callback)
            this@apply.setOnClickListener {
                this@CelebrationViewHolder.onClickListener(copy)
            }
            celebrationCell.setCelebrationClickListener {
                this@CelebrationViewHolder.onClickListener(copy)
            }
            celebrationCell.setBoostClickListener {
                this@CelebrationViewHolder.onBoostListener(copy)
            }


            // Toggles the like. The callback receives a snapshot taken before the flip, then copy
            // is inverted and the counts are rebound. For example, if the event is not liked, the
            // listener gets a false copy, copy becomes liked, and analytics plus the animation
            // run; unliking runs neither.
            celebrationCell.setLikeClickListener {
                onLikeListener(copy.copy())

                copy = copy.copy(likedByCurrentMember = copy.likedByCurrentMember.not())

                celebrationCell.apply {
                    binding.socialActionView.apply {
                        bindLikeCounts(copy)
                    }
                    if (copy.likedByCurrentMember){
                        AnalyticsEvents.trackAexpLike(false, newsfeedEventUiData.newsfeedId, newsfeedEventUiData.eventType)
                        GestureUtils.playLikeAnimation(celebrationCell.binding.lottieAnimationView)

                    }
                }


            }


            // Counts come from the clicked value it, but the event attached is the original bound
            // data, not the updated copy.
            celebrationCell.setBoostCountClickListener {
                onBoostCountClickListener(SocialCount(it.boostCountInt, it.likeCountInt, newsfeedEventUiData))

            }
            celebrationCell.setLikeCountClickListener {
                onLikeCountClickListener(SocialCount(it.boostCountInt, it.likeCountInt, newsfeedEventUiData))

            }

            with(celebrationCell.binding.socialActionView) {

                // Reaction picks pass a copy of the original bound data with flag false, unlike
                // the double-tap path, which passes true; copy is not updated here.
                setUpReactionsClickListener {
                    onReactionClickListener(UserReactedWithData(newsfeedEventUiData.copy(), it, false))
                }
            }
        }

    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
