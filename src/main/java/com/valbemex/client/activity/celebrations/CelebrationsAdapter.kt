package com.valbemex.client.activity.celebrations

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model3.Celebration2

/**
 * The upcoming celebrations of CelebrationsListFragment, drawn as UpcomingCelebrationsAdapter's
 * tiles; a tap on a tile hands its card link (the tile's tag) to the listener.
 */
class CelebrationsAdapter(items: List<Celebration2>, private val listener: Listener) :
    RecyclerView.Adapter<UpcomingCelebrationsAdapter.UpcomingCelebrationViewHolder>() {

    private val tiles = UpcomingCelebrationsAdapter(items, null)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingCelebrationsAdapter.UpcomingCelebrationViewHolder =
        tiles.onCreateViewHolder(parent, viewType).also { holder ->
            holder.itemView.setOnClickListener { listener.onCelebrationUrl((it.tag as? String)?.ifEmpty { null }) }
        }

    override fun onBindViewHolder(holder: UpcomingCelebrationsAdapter.UpcomingCelebrationViewHolder, position: Int) =
        tiles.onBindViewHolder(holder, position)

    override fun getItemCount(): Int = tiles.itemCount

    /** Shows the given celebrations in place of the current ones. */
    fun update(items: List<Celebration2>) {
        tiles.items = items
        notifyDataSetChanged()
    }

    interface Listener {
        fun onCelebrationUrl(url: String?)
    }
}
