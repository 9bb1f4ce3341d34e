/*
 * A card that sums up the reactions on a newsfeed event, with one icon each for like, celebrate
 * and agree and a button showing the total. Each update method reads the event on its own, so
 * callers run the ones they need after the event changes. The three icon methods share
 * showWhenReacted, which shows an icon only when that type's counts add up to more than zero.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import binding.RecognitionPrivateMode
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import app.newsfeed2.ReactionType2 as ReactionType
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * attributeSet is nullable here, so the view can also be built from code without XML attributes.
 */
class LikeReactionsCountView(context: Context, attributeSet: AttributeSet?) :
    MaterialCardView(context, attributeSet) {
    private val binding: RecognitionPrivateMode

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.like_reactions_count_view, this, false)
        addView(view)
        val agreeIcon = o_2.l(view, R.id.agreeIcon) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.agreeIcon)
            )
        val celebrateIcon = o_2.l(view, R.id.celebrateIcon) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.celebrateIcon)
            )
        val likeIcon = o_2.l(view, R.id.likeIcon) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.likeIcon)
            )
        val likesTotalCount = o_2.l(view, R.id.likesTotalCount) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.likesTotalCount)
            )
        val layout = view as ConstraintLayout
        // The icons' container is checked for presence but is not stored in the binding.
        if (o_2.l(view, R.id.reactionsIconsList) as LinearLayout? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.reactionsIconsList)
            )
        }
        binding = RecognitionPrivateMode(layout, agreeIcon, celebrateIcon, likeIcon, likesTotalCount)
        layout.layoutDirection = context.resources.configuration.layoutDirection
        radius = resources.getDimension(R.dimen.odstSpacing0)
        // The elevation uses the same dimension as the corner radius.
        cardElevation = resources.getDimension(R.dimen.odstSpacing0)
    }

    /** Each reaction's icon shows while the event holds at least one reaction of that type. */
    fun updateLikedReactionViewVisibility(event: NewsfeedEventUiData) =
        showWhenReacted(binding.likeIcon, event, ReactionType.LIKED)

    fun updateCelebrateReactionViewVisibility(event: NewsfeedEventUiData) =
        showWhenReacted(binding.celebrateIcon, event, ReactionType.CELEBRATED)

    fun updateAgreeReactionViewVisibility(event: NewsfeedEventUiData) =
        showWhenReacted(binding.agreeIcon, event, ReactionType.AGREED)

    /** The total beside the icons is the event's like count, which counts every reaction. */
    fun updateLikeReactionCount(event: NewsfeedEventUiData) {
        binding.likesTotalCount.text = event.likeCount.toString()
    }

    /**
     * Entries are matched by the type's label and summed, so several entries of one type add up.
     * Entries of 2 and 0 give 2 and show the icon. No matching entry gives 0 and GONE, which also
     * frees the icon's space.
     */
    private fun showWhenReacted(icon: ImageView, event: NewsfeedEventUiData, type: ReactionType) {
        val count = event.reactionCounts.filter { it.reactionType == type.label }.sumOf { it.reactionCount }
        icon.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
