/*
 * Feeds every value of the view model's state to a CelebrationEventCollector for the same
 * fragment.
 */
package celebrations.ui

import com.valbemex.client.osiris.celebrations.ui.CelebrationsFragment
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel

internal class RepeatOnStartedCollector(
    fragment: CelebrationsFragment,
) {
    private final val fragment: CelebrationsFragment

    init {
        this.fragment = fragment
    }

    public final suspend fun run() {
        val viewModel: CelebrationsViewModel = fragment.viewModel
        val mUIState = viewModel.state
        // Collecting the state does not return on its own; it ends only when the surrounding
        // lifecycle scope cancels it.
        mUIState.collect(CelebrationEventCollector(fragment))
    }
}
