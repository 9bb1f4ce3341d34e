package app.recycler2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector

class ScrollPositionCollector(private val recycler: RecyclerView) : FlowCollector<Int> {
    /**
     * Applies scroll actions to the `RecyclerView`: right away when it is laid out,
     * otherwise after its next layout.
     *
     * @param position The position to scroll to.
     */
    override suspend fun emit(position: Int) {
        // Scrolling only when layout is current; a pending layout could override an immediate
        // scroll.
        if (recycler.isLaidOut && !recycler.isLayoutRequested) {
            (recycler.layoutManager as? LinearLayoutManager)?.scrollToPosition(
                position,
            )
        } else {
            // Each emission arriving before layout adds its own listener.
            recycler.addOnLayoutChangeListener(
                ScrollOnLayoutListener(position, recycler),
            )
        }
    }
}
