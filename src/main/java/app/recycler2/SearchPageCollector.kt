package app.recycler2

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment
import kotlinx.coroutines.flow.SharedFlow

class SearchPageCollector(
    private val fragment: Fragment,
    private val recycler: RecyclerView,
) {
    /**
     * Collects the stored position from the `GlobalSearchFragment`'s `SharedFlow`
     * and applies scroll actions to the `RecyclerView`.
     */
    suspend fun collect() {
        // Fragments other than GlobalSearchFragment return at once, leaving nothing collected.
        var positionFlow: SharedFlow<Int> =
            (fragment as? GlobalSearchFragment)?.tabIndexState ?: return
        // Collecting a SharedFlow never completes normally, so this suspends until the lifecycle
        // scope cancels it.
        positionFlow.collect(ScrollPositionCollector(recycler))
    }
}
