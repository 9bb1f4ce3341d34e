/*
 * Shows a feed item's row of social actions (boost, comment, like or reaction, say thanks, sign
 * card) and their counts. Construction inflates the layout into this view, collects the children
 * into a SocialActionBinding, and, when reactions are enabled, strips the comment and say-thanks
 * labels down to icons. bindEvent, bindLikeCounts and setCommentCount push counts and selection
 * state from NewsfeedEventUiData into the buttons. Most methods branch on
 * OsirisUiUtils.isReactionsEnabled(), which switches the like area between a plain like count and
 * a LikeReactionsCountView. The listener setters pass this layout to the callback.
 */
package com.valbemex.client.osiris.uicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.o_2
import app.ui.binding.SocialActionBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import featureflag.service.FeatureFlags.areAllEnabled
import app.osiris.DialogActionClickListener
import app.osiris.OsirisUiUtils
import app.newsfeed2.ReactionType2 as ReactionType
import app.newsfeed4.ReactionPickerLongClickListener

class SocialActionLayout(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    /**
     * Property initializers and init blocks run in declaration order, so binding exists before the
     * init block uses it.
     */
    @JvmField val binding: SocialActionBinding = findBinding(context)

    /**
     * Cached from the last bindEvent call and exposed through boostCountInt.
     */
    private var boostCount = 0
    /**
     * Only updated by bindLikeCounts when reactions are disabled; with reactions enabled,
     * likeCountInt keeps its earlier value.
     */
    private var likeCount = 0

    /**
     * Set by setReactionSelected, so it changes only on the reactions path.
     */
    @JvmField
    var reactionType: ReactionType = ReactionType.NONE

    val boostCountInt: Int get() = boostCount
    val likeCountInt: Int get() = likeCount

    /**
     * Replaced by setUpReactionsClickListener; the default does nothing.
     */
    @JvmField
    var reactionListener: (ReactionType) -> Unit = { _ -> }

    init {
        // Uses the direction from the current configuration, so right-to-left locales mirror the
        // row.
        layoutDirection = context.resources.configuration.layoutDirection

        if (OsirisUiUtils.isReactionsEnabled()) {
            binding.commentAction.text = ""
            binding.commentAction.iconPadding = 0

            binding.sayThanks.text = ""
            binding.sayThanks.iconPadding = 0
            // TextView minimum sizes are in pixels, so these are 48 px, not 48 dp.
            binding.sayThanks.minWidth = 48
            binding.sayThanks.minHeight = 48
        }
    }

    @SuppressLint("Inflate")
    private fun findBinding(context: Context): SocialActionBinding {
        // Passing this as root attaches the inflated children directly to this layout.
        inflate(context, R.layout.social_action_layout, this)
        // The barrier and divider are only checked for presence; they are not kept in the binding.
        requireChild(R.id.barrier) as Barrier
        val boostAction = requireChild(R.id.boostAction) as MaterialButton
        val boostCount = requireChild(R.id.boostCount) as MaterialButton
        val commentAction = requireChild(R.id.commentAction) as MaterialButton
        val commentCount = requireChild(R.id.commentCount) as MaterialButton
        requireChild(R.id.divider) as MaterialDivider
        val likeAction = requireChild(R.id.likeAction) as MaterialButton
        val likeCount = requireChild(R.id.likeCount) as MaterialButton
        val likeReactionsCount = requireChild(R.id.likeReactionsCount) as LikeReactionsCountView
        val sayThanks = requireChild(R.id.sayThanks) as MaterialButton
        val signCardButton = requireChild(R.id.signCardButton) as MaterialButton
        return SocialActionBinding(
            this,
            boostAction,
            boostCount,
            commentAction,
            commentCount,
            likeAction,
            likeCount,
            likeReactionsCount,
            sayThanks,
            signCardButton
        )
    }

    // A child the layout must contain; a missing one is reported by its resource name
    private fun requireChild(id: Int): View =
        o_2.l(this, id) as View?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * GONE removes the button from layout space instead of just hiding it.
     */
    private fun setBoostVisibility(visible: Boolean) {
        binding.boostAction.visibility = when {
            visible -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Swaps between the filled and outline boost icons and sets the button's selected state to
     * match.
     */
    private fun setBoostSelected(selected: Boolean) {
        val icon = when {
            selected -> R.drawable.social_boost_filled
            else     -> R.drawable.social_boost
        }

        binding.boostAction.icon = ResourcesCompat.getDrawable(
            binding.boostAction.resources,
            icon,
            binding.boostAction.context.theme
        )
        binding.boostAction.isSelected = selected
    }

    private fun setLikeSelected(selected: Boolean) {
        val icon = when {
            selected -> R.drawable.social_like_filled
            else     -> R.drawable.social_like
        }

        binding.likeAction.icon = ResourcesCompat.getDrawable(
            binding.likeAction.resources,
            icon,
            binding.likeAction.context.theme
        )
        binding.likeAction.isSelected = selected
    }

    /**
     * The when covers all four reaction types, and each maps to its own icon. Text and icon
     * padding are cleared so only the icon shows, and a null iconTint leaves the drawable's own
     * colors untinted.
     */
    private fun setReactionSelected(data: NewsfeedEventUiData) {
        reactionType = data.userReactionType
        @DrawableRes val icon: Int = when (data.userReactionType) {
            ReactionType.LIKED     -> R.drawable.social_like_filled
            ReactionType.CELEBRATED -> R.drawable.ic_celebrate
            ReactionType.AGREED    -> R.drawable.ic_agree
            ReactionType.NONE      -> R.drawable.social_like
        }
        binding.likeAction.icon = ResourcesCompat.getDrawable(
            binding.likeAction.resources,
            icon,
            binding.likeAction.context.theme
        )
        binding.likeAction.text = ""
        binding.likeAction.iconPadding = 0
        binding.likeAction.iconTint = null
    }

    /**
     * Reactions enabled shows the member's reaction icon; otherwise only the liked/not liked state
     * is shown.
     */
    private fun setUpReactionOrLikeSelected(data: NewsfeedEventUiData) {
        if (OsirisUiUtils.isReactionsEnabled()) {
            setReactionSelected(data)
        } else {
            setLikeSelected(data.likedByCurrentMember)
        }
    }

    /**
     * Only the count view is hidden; the comment action button stays visible.
     */
    private fun setCommentVisibility(visible: Boolean) {
        binding.commentCount.visibility = when {
            visible -> View.VISIBLE
            else    -> View.GONE
        }
    }

    /**
     * Updates only the boost part of the row; likes and comments are bound by bindLikeCounts and
     * setCommentCount.
     */
    fun bindEvent(event: NewsfeedEventUiData) {
        val reactionsEnabled = OsirisUiUtils.isReactionsEnabled()
        if (reactionsEnabled) {
            binding.boostAction.text = ""
            binding.boostAction.iconPadding = 0
        }

        // Boost count and selected
        setBoostVisibility(event.shouldEnableBoostOption())

        boostCount = event.boostCount
        // The boost count icon depends on whether reactions are enabled.
        @DrawableRes var icon: Int = R.drawable.ic_boost_count
        if (OsirisUiUtils.isReactionsEnabled()) {
            icon = R.drawable.ic_boost_count_icon
        }
        // A count of 0 hides the view. With 3, the view is visible, shows "3", and "3" is also
        // formatted into the accessibility text.
        binding.boostCount.visibility = if (boostCount > 0) View.VISIBLE else View.GONE
        binding.boostCount.text = boostCount.toString()
        // The string resource is used as the format, so it needs a placeholder for the count.
        binding.boostCount.contentDescription = String.format(
            binding.boostCount.resources.getString(R.string.boost_count_accessibility),
            boostCount.toString()
        )
        binding.boostCount.icon = ResourcesCompat.getDrawable(
            binding.boostCount.resources,
            icon,
            binding.boostCount.context.theme
        )
        setBoostSelected(event.boostedByCurrentMember)
    }

    fun setCommentCount(count: Int) {
        // The plural form is chosen from count, for example one comment versus many.
        binding.commentCount.text = binding.commentCount.resources.getQuantityString(
            R.plurals.comment_count,
            count,
            count
        )
        // Counts of 0 or less hide the comment count.
        setCommentVisibility(count > UNSET)
    }

    fun bindLikeCounts(event: NewsfeedEventUiData) {
        setUpReactionOrLikeSelected(event)
        val reactionsEnabled = OsirisUiUtils.isReactionsEnabled()
        if (reactionsEnabled) {
            // With reactions, the reaction summary is shown for a positive like count. The plain
            // like count becomes INVISIBLE, not GONE, so it still takes up space.
            binding.likeReactionsCount.visibility = if (event.likeCount > 0) View.VISIBLE else View.GONE
            binding.likeReactionsCount.updateLikedReactionViewVisibility(event)
            binding.likeReactionsCount.updateCelebrateReactionViewVisibility(event)
            binding.likeReactionsCount.updateAgreeReactionViewVisibility(event)
            binding.likeReactionsCount.updateLikeReactionCount(event)
            binding.likeCount.visibility = if (event.likeCount > 0) View.INVISIBLE else View.GONE
        } else {
            likeCount = event.likeCount
            binding.likeReactionsCount.visibility = View.GONE

            // Hidden unless the count is above UNSET, so 0 and negative counts are not shown.
            binding.likeCount.visibility = when {
                likeCount > UNSET -> View.VISIBLE
                else      -> View.GONE
            }
            binding.likeCount.text = likeCount.toString()
            binding.likeCount.contentDescription = String.format(resources.getString(R.string.like_count_accessibility), likeCount.toString())
        }
    }

    fun setBoostClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.boostAction.setOnClickListener { listener(this) }
    }

    fun setBoostCountClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.boostCount.setOnClickListener { listener(this) }
    }

    fun setCelebrationClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.signCardButton.setOnClickListener { listener(this) }
    }

    fun setCommentClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.commentAction.setOnClickListener { listener(this) }
    }

    fun setCommentCountClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.commentCount.setOnClickListener { listener(this) }
    }

    fun setLikeClickListener(listener: (SocialActionLayout) -> Unit) {
        // Unlike the other setters, the like click goes through DialogActionClickListener instead
        // of calling the listener directly.
        binding.likeAction.setOnClickListener(DialogActionClickListener(this, 4, listener))
    }

    fun setLikeCountClickListener(listener: (SocialActionLayout) -> Unit) {
        // The target view is picked when this is called, so the listener is attached only to the
        // view matching the reactions setting at that moment.
        if (OsirisUiUtils.isReactionsEnabled()) {
            binding.likeReactionsCount.setOnClickListener { listener(this) }
        } else {
            binding.likeCount.setOnClickListener { listener(this) }
        }
    }

    fun setSayThanksListener(listener: (view: SocialActionLayout) -> Unit)  {
        binding.sayThanks.setOnClickListener { listener(this) }
    }

    /**
     * The listener is always stored. The long-press reaction picker is attached only when the
     * feature flag check passes.
     */
    fun setUpReactionsClickListener(listener: (ReactionType) -> Unit) {
        reactionListener = listener

        if (areAllEnabled("MOBILE-PRODEV-70531-REACTIONS")) {
            binding.likeAction.setOnLongClickListener(ReactionPickerLongClickListener(this))
        }
    }

    companion object {
        const val STABILITY = 0
        /**
         * Threshold for showing the comment and like counts.
         */
        const val UNSET = 0
    }
}
