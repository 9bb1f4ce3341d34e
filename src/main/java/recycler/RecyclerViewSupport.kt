package recycler

import androidx.recyclerview.widget.RecyclerView

/** Callbacks of fragments that own a RecyclerView. */
object RecyclerViewSupport {
    /** Told when the fragment's list view is set up. */
    interface RecyclerViewReadyListener {
        fun onRecyclerViewReady(recyclerView: RecyclerView)
    }
}
