/*
 * Starts state collection tied to the fragment's view lifecycle, so celebration states are handled
 * only while the view is at least started.
 */
package celebrations.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.valbemex.client.osiris.celebrations.ui.CelebrationsFragment

internal class CelebrationStateCollector(
    fragment: CelebrationsFragment,
) {
    internal final val fragment: CelebrationsFragment

    init {
        this.fragment = fragment
    }

    internal final suspend fun run() {
        val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
        var minActiveState: Lifecycle.State = Lifecycle.State.STARTED
        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it when
        // the view drops below STARTED; the call suspends until the lifecycle is destroyed.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            RepeatOnStartedCollector(fragment).run()
        }
    }
}
