/*
 * Shows the boost overlay while the animator runs. When the animation ends, it hides the overlay
 * and records the current event as boosted by this member with boostCount raised by one, for
 * example 4 becomes 5. It then hands that event to the view model, submits the pending edit and
 * asks for an in-app review.
 */
package app.profile.callbacks

import android.animation.Animator
import android.view.View
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment

internal class ProfileAnimationListener(
    private val fragment: OsirisProfileFragment,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        fragment.binding?.osirisBoostAnimation?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.osirisBoostAnimation?.visibility = View.GONE
        val updatedEvent = fragment.currentEvent.copy(
            boostedByCurrentMember = true,
            boostCount = fragment.currentEvent.boostCount + 1,
        )
        fragment.profileViewModel.updateNewsfeedEvent(updatedEvent)
        fragment.submitPendingEdit()
        fragment.inAppReview.requestReview()
    }

    override fun onAnimationCancel(animation: Animator) { /* no-op */ }

    override fun onAnimationRepeat(animation: Animator) { /* no-op */ }
}
