/*
 * Shows the review container while its animation runs and hides it when the animation ends. At the
 * end it records the current member's boost on `currentEvent` and pushes the updated event to the
 * view model. It then submits the comment and requests an in-app review.
 */
package app.newsfeed.actions

import android.animation.Animator
import android.view.View
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment
import app.di2.MainApplication

/**
 * Listener for in app review animation callbacks
 */
internal class InAppReviewAnimatorListener(
    private val fragment: NewsfeedBaseFragment
) : Animator.AnimatorListener {
    /**
     * Android's Animator calls `onAnimationEnd` after a cancel too, so this boost update also runs
     * when the animation is cancelled.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.reviewContainer?.visibility =
            View.GONE

        // hide loader
        fragment.onProgressChanged(View.GONE)

        // update boost count
        fragment.let {
            // The count goes up by one, for example from 4 to 5.
            var boostCount = it.currentEvent.boostCount
            boostCount++
            var boostedByMembers = it.currentEvent.boostedBy
            val boostedByOsiris: MutableList<OsirisMember> =
                boostedByMembers.toMutableList()
            // The current member is appended to a mutable copy of `boostedBy`, so the original
            // list is not changed.
            boostedByOsiris.add(OsirisMember()
                .setOsirisMemberFromCurrentMember(
                    MainApplication.currentMember
                )
            )
            boostedByMembers = boostedByOsiris.toList()
            // `copy` replaces `currentEvent` with the boosted state instead of mutating it.
            it.currentEvent = it.currentEvent.copy(
                boostedByCurrentMember = true,
                boostedBy = boostedByMembers,
                boostCount = boostCount
            )
            // The view model gets the same replaced object that the fragment now holds.
            it.newsfeedViewModel.replaceEvent(it.currentEvent)
        }

        // This runs only after `currentEvent` has been replaced, and the review request is made
        // after it.
        fragment.submitCommentFor()
        fragment.inAppReview.requestReview()
    }

    override fun onAnimationStart(animation: Animator) {
        fragment.binding?.reviewContainer?.visibility =
            View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
        // Not Used
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Not Used
    }
}
