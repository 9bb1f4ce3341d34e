package globalsearch

import android.view.View
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.di2.NavigateToEventReportAction
import app.newsfeed.recognition.BoostingDetailsUiData
import app.newsfeed5.NewsfeedEventItemOptionClickListener
import app.osiris.navigateSafely
import app.osiris.reportDialog
import app.osiris.showBoostAwardSheet
import androidx.navigation.fragment.findNavController
import com.valbemex.client.R
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment
import com.valbemex.client.osiris.profile.dto.AboutReportInfo

/*
 * The global search screen's observers of the newsfeed requests it starts from a result card:
 * boosting (the award sheet, then the boost itself), the say-thanks dismissal, the feed update and
 * the card's options menu. Results that arrive while the view is not resumed are dropped.
 */

private val GlobalSearchFragment.isResumed: Boolean
    get() = viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED

/**
 * The boosting details of the selected event: the award sheet opens with them, and sending it
 * boosts the event with the comment parked for submitComment.
 */
class BoostStateObserver(private val fragment: GlobalSearchFragment) : Observer<Outcome<*>> {
    override fun onChanged(value: Outcome<*>) {
        if (!fragment.isResumed) return
        when (value) {
            is Success<*> -> {
                fragment.binding?.boostProgress?.visibility = View.GONE
                val details = value.data as BoostingDetailsUiData
                if (details.boostableMembers.isEmpty()) {
                    fragment.showErrorMessage()
                } else {
                    showBoostAwardSheet(
                        fragment.childFragmentManager,
                        details,
                        fragment.selectedTitle,
                        { comment ->
                            fragment.osirisNewsfeedViewModel.inputText = comment
                            fragment.osirisNewsfeedViewModel.likeEvent(fragment.selectedEvent.newsfeedId)
                        },
                        { fragment.setDimVisibility(View.GONE) },
                    )
                }
            }
            is GenericFailure<*> -> fragment.showErrorMessage()
            else -> Unit
        }
    }
}

/**
 * The boost sent from the award sheet: the event shows as boosted by the member, one boost more,
 * and the parked comment is posted.
 */
class LikeStateObserver(private val fragment: GlobalSearchFragment) : Observer<Outcome<*>> {
    override fun onChanged(value: Outcome<*>) {
        if (!fragment.isResumed) return
        when (value) {
            is Loading -> fragment.setLoadingVisibility(View.VISIBLE)
            is Success<*> -> {
                fragment.setLoadingVisibility(View.GONE)
                val event = fragment.selectedEvent
                if (event.newsfeedId.isNotEmpty()) {
                    val boosted = event.copy(boostedByCurrentMember = true, boostCount = event.boostCount + 1)
                    fragment.viewModel.updateEvent(boosted)
                    fragment.selectedEvent = boosted
                }
                fragment.submitComment()
            }
            is GenericFailure<*> -> fragment.showErrorMessage()
            else -> Unit
        }
    }
}

/**
 * The newsfeed changed (an event was edited or removed): the search runs again.
 */
class UpdateStateFunction(private val fragment: GlobalSearchFragment) : (Outcome<*>) -> Unit {
    override fun invoke(outcome: Outcome<*>) {
        if (!fragment.isResumed) return
        when (outcome) {
            is Success<*> -> fragment.viewModel.processSelectedSearchFilters()
            is GenericFailure<*> -> fragment.showErrorMessage()
            else -> Unit
        }
    }
}

/**
 * The say-thanks of the selected event was sent: the parked thanks comment is posted.
 */
class DismissStateFunction(private val fragment: GlobalSearchFragment) : (Outcome<*>) -> Unit {
    override fun invoke(outcome: Outcome<*>) {
        if (!fragment.isResumed) return
        when (outcome) {
            is Success<*> -> {
                fragment.setDimVisibility(View.GONE)
                fragment.submitComment()
            }
            is GenericFailure<*> -> fragment.showErrorMessage()
            else -> Unit
        }
    }
}

/**
 * A result card's options menu: edit opens the event for editing, flag asks for confirmation and
 * then opens the report screen. Every item counts as handled.
 */
class EventOptionsMenuListener(
    private val popupMenu: androidx.appcompat.widget.PopupMenu,
    private val fragment: GlobalSearchFragment,
    private val item: NewsfeedEventItemOptionClickListener,
) : androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.osiris_event_edit -> {
                popupMenu.dismiss()
                fragment.navigateToEventDetails(item.event, isFromNewsfeedCommentClick = false, isFromEditEvent = true)
            }
            R.id.osiris_event_flag -> reportDialog(fragment.requireContext()) {
                fragment.findNavController().navigateSafely(
                    NavigateToEventReportAction().apply {
                        setAboutReportInfo(AboutReportInfo(eventId = item.event.newsfeedId))
                    },
                )
            }
        }
        return true
    }
}
