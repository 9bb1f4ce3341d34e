/*
 * Collects the event-details view model's `eventsState` and turns each boosting result into UI. A
 * success with boostable members opens the boost award sheet, and a success with no members shows
 * the default error. After the sheet opens, or after a generic failure, `eventsFlow` is set back
 * to Loading. `collect()` suspends for as long as the collection runs, so it must be called from a
 * coroutine.
 */
package app.newsfeed.actions

import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed.recognition.BoostingDetailsUiData
import app.osiris.OsirisUiUtils
import app.osiris.showBoostAwardSheet
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

internal class BoostingDetailsCollectorJob(
    val fragment: EventDetailsFragment
) {
    suspend fun collect() {
        // Each emitted value goes to a new BoostingDetailsCollector, which is bound to the same
        // fragment.
        fragment.eventDetailsViewModel.eventsState.collect(
            BoostingDetailsCollector(fragment)
        )
    }

    internal class BoostingDetailsCollector(
        private val fragment: EventDetailsFragment
    ) : FlowCollector<Outcome<*>> {
        override suspend fun emit(p1: Outcome<*>) {
            when (p1) {
                is Success -> {
                    // The success payload must be BoostingDetailsUiData, or the cast throws.
                    val boostingUiData = (p1.data as BoostingDetailsUiData)
                    // Unlike the other handled branches, this empty-members path leaves
                    // `eventsFlow` unchanged.
                    if (boostingUiData.boostableMembers.isEmpty()) {
                        fragment.showDefaultError()
                    } else {
                        // The sheet is titled with `fragment.query`. Send requests go to
                        // EventDetailsTextChangeHandler, and dismissal goes to
                        // EventDetailsHideProgress.
                        showBoostAwardSheet (
                            fragmentManager = fragment.childFragmentManager,
                            boostingDetailsUiData = boostingUiData,
                            recognizedTitle = fragment.query,
                            sendBoostRequest = EventDetailsTextChangeHandler(fragment),
                            dismissedListener = EventDetailsHideProgress(
                                fragment
                            )
                        )
                        fragment.eventDetailsViewModel.eventsFlow.value = Loading
                    }
                }
                is GenericFailure -> {
                    // Any outcome that is neither Success nor GenericFailure falls through with no
                    // action.
                    fragment.showDefaultError()
                    fragment.eventDetailsViewModel.eventsFlow.value = Loading
                }
            }
        }
    }
}
