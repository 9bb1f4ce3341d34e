/*
 * Builds a celebration card. Construction inflates a child layout, adds it to the card, and
 * requires eight child views. It keeps six of them, plus the root, in a binding, then sets the
 * layout direction, corner radius and elevation. The five listener setters each wrap the caller's
 * listener in a forwarder and install it on the social action view. The forwarder casts the
 * untyped argument back to SocialActionLayout before calling the listener. The setters read
 * binding, which exists once the constructor has returned.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.ui.binding.OsirisCelebrationItemViewBinding
import com.valbemex.client.R
import com.valbemex.client.view.EntityPill
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class OsirisCelebrationCell(context: Context, attributeSet: AttributeSet) :
    MaterialCardView(context, attributeSet) {

    lateinit var binding: OsirisCelebrationItemViewBinding
        private set

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)

        // Using attachToRoot false and then addView gives the card this one child, and the
        // ConstraintLayout casts below rely on that.
        val itemView = inflater.inflate(R.layout.osiris_celebration_item_view, this, false)
        addView(itemView)

        val celebrationOwnerTextView: MaterialTextView = o_2.l(itemView, R.id.celebratingMemberMessageView)
            ?: throw missingView(itemView, R.id.celebratingMemberMessageView)
        val celebrationPill: EntityPill = o_2.l(itemView, R.id.celebrationMemberAvatar)
            ?: throw missingView(itemView, R.id.celebrationMemberAvatar)
        val celebrationMessageView: MaterialTextView = o_2.l(itemView, R.id.celebrationMessageView)
            ?: throw missingView(itemView, R.id.celebrationMessageView)

        // The event image, and the compose view further down, only have to exist; neither goes
        // into the binding.
        o_2.l<AppCompatImageView>(itemView, R.id.eventImageView)
            ?: throw missingView(itemView, R.id.eventImageView)
        val creatorDateLabel: OsirisCreatorDateLabelView = o_2.l(itemView, R.id.osirisCreatorDateLabelView)
            ?: throw missingView(itemView, R.id.osirisCreatorDateLabelView)
        val lottieAnimationView: LottieAnimationView = o_2.l(itemView, R.id.osirisLikeAnimation)
            ?: throw missingView(itemView, R.id.osirisLikeAnimation)

        o_2.l<ComposeView>(itemView, R.id.reactionComposeSocialAction)
            ?: throw missingView(itemView, R.id.reactionComposeSocialAction)
        val socialActionView: SocialActionLayout = o_2.l(itemView, R.id.socialActionView)
            ?: throw missingView(itemView, R.id.socialActionView)

        binding = OsirisCelebrationItemViewBinding(
            itemView as ConstraintLayout,
            celebrationOwnerTextView,
            celebrationPill,
            celebrationMessageView,
            creatorDateLabel,
            lottieAnimationView,
            socialActionView
        )

        // Same view as the binding's root; the cast fails if the layout's root is not a
        // ConstraintLayout.
        val constraintLayout: ConstraintLayout = itemView as ConstraintLayout
        constraintLayout.layoutDirection = context.resources.configuration.layoutDirection
        // Radius and elevation both use the same spacing dimension and are set on the card itself,
        // not on the inner layout.
        radius = resources.getDimension(R.dimen.odstSpacing2)
        cardElevation = resources.getDimension(R.dimen.odstSpacing2)
    }

    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * The social action view gets an (Any) -> Unit. If it ever passes something other than a
     * SocialActionLayout, the cast in the forwarder throws ClassCastException before the listener
     * runs.
     */
    fun setLikeClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.also {
            it.socialActionView.setLikeClickListener(
                OsirisLikeClickForwarder(listener)
            )
        }
    }

    fun setLikeCountClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.also {
            it.socialActionView.setLikeCountClickListener(
                OsirisLikeCountClickForwarder(listener)
            )
        }
    }

    fun setBoostCountClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.also {
            it.socialActionView.setBoostCountClickListener(
                OsirisBoostCountClickForwarder(listener)
            )
        }
    }

    fun setBoostClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.also {
            it.socialActionView.setBoostClickListener(
                OsirisBoostClickForwarder(listener)
            )
        }
    }

    /**
     * Same pattern as the other four setters, routed to the celebration click slot.
     */
    fun setCelebrationClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.also {
            it.socialActionView.setCelebrationClickListener(
                OsirisCelebrationClickForwarder(listener)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
