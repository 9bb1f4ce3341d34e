/*
 * Handles celebration states sent to it. A navigation state opens the celebration screen through
 * the fragment's nav controller, passing along the celebration, and then sets the view model's
 * mutable state to the dismissed state. Every other state is ignored.
 */
package celebrations.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.celebrations.state.CelebrationsState
import app.celebrations.state.DismissedState
import app.celebrations.state.NavigateToCelebrationState
import app.di2.NavigateToCelebrationFragment
import app.osiris.OsirisUiUtils
import com.valbemex.client.dto.newsfeed.Celebration
import com.valbemex.client.osiris.celebrations.ui.CelebrationsFragment
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CelebrationEventCollector(
    fragment: CelebrationsFragment,
) : FlowCollector<CelebrationsState> {
    private final val fragment: CelebrationsFragment

    init {
        this.fragment = fragment
    }

    public override suspend fun emit(value: CelebrationsState) {
        if (value is NavigateToCelebrationState) {
            var c: Celebration = value.celebration
            var findNavController: NavController = fragment.findNavController()
            val toNavigateToCelebrationFragment: NavigateToCelebrationFragment = NavigateToCelebrationFragment()
            // The celebration is stored under the "celebration" key, so the destination has to
            // read it by that exact name.
            toNavigateToCelebrationFragment.arguments.put("celebration", c)
            OsirisUiUtils.navigateSafely(findNavController, toNavigateToCelebrationFragment)
            val viewModel: CelebrationsViewModel = fragment.viewModel
            // Runs only after navigation has been requested, replacing the navigation state so
            // that it is no longer the current value.
            viewModel.mutableState.value = DismissedState.INSTANCE
        }
    }
}
