/*
 * Runs the boost animation on the search screen and records the boost when it ends. The dim
 * overlay is shown on start and hidden on end. On end the fragment's selected event is copied with
 * the current member added as a booster, and the copy goes to the view model and back onto the
 * fragment. A review request follows. Repeat and cancel do nothing.
 */
package globalsearch

import android.animation.Animator
import android.view.View
import app.di2.MainApplication
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

class BoostAnimationListener(
    private val fragment: GlobalSearchFragment,
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        return
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.newsFeedDimView?.visibility = View.GONE

        // Counted locally from the stored event, e.g. a count of 4 becomes 5.
        val newBoostCount = fragment.selectedEvent.boostCount + 1

        // The copy keeps the old event's list unchanged. It is turned back into a read-only list
        // for the new event.
        val boostedBy = fragment.selectedEvent.boostedBy.toMutableList()
        boostedBy.add(OsirisMember().setOsirisMemberFromCurrentMember(MainApplication.currentMember))

        val event = fragment.selectedEvent.copy(
            boostedByCurrentMember = true,
            boostCount = newBoostCount,
            boostedBy = boostedBy.toList()
        )
        fragment.viewModel.updateEvent(event)

        // Stored back so that later handlers start from the updated event, not the old one.
        fragment.selectedEvent = event

        fragment.inAppReview.requestReview()
    }

    override fun onAnimationCancel(animation: Animator) {
        return
    }

    override fun onAnimationStart(animation: Animator) {
        fragment.binding?.newsFeedDimView?.visibility = View.VISIBLE
    }
}
